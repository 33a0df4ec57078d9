/*
 * Mutable holder for five request values that setters fill and toXdr copies, field for field, into
 * a new ReqGetGameMates message after the inherited makeHeader has been given that message's
 * header. toString renders the same values after the parent's text in a JSON-like form. No value
 * is checked, so a setter left uncalled leaves 0 or false in the message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameMates;
import com.nhncorp.hsp.connector.request.RequestGetGameMates;

public class RequestGetGameMatesImpl extends RequestHeader implements RequestGetGameMates {

    private int gameNo;
    private long memberNo;
    private int offset;
    private int count;
    private boolean setProfile;

    /**
     * Each call builds a fresh message, so setter calls made afterwards do not alter a message
     * already returned.
     */
    public IMessage toXdr() {
        ReqGetGameMates reqMsg = new ReqGetGameMates();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.memberNo = this.memberNo;
        reqMsg.offset = this.offset;
        reqMsg.count = this.count;
        reqMsg.setProfile = this.setProfile;
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSetProfile(boolean setProfile) {
        this.setProfile = setProfile;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"offset\":").append(this.offset);
        buf.append(", \"count\":").append(this.count);
        buf.append(", \"setProfile\":").append(this.setProfile);
        buf.append('}');
        return buf.toString();
    }

}
