/*
 * Holds a game number, member number and content type, and toXdr copies them into a new
 * ReqGetNewGameMailCount message once its header has been handed to the inherited makeHeader.
 * toString prints the three values unquoted after the parent's text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetNewGameMailCount;
import com.nhncorp.hsp.connector.request.RequestGetNewGameMailCount;

public class RequestGetNewGameMailCountImpl extends RequestHeader implements RequestGetNewGameMailCount {

    private int gameNo;
    private long memberNo;
    private int contentType;

    /**
     * A new message is created on every call, so the returned object holds the field values as
     * they were at that moment.
     */
    public IMessage toXdr() {
        ReqGetNewGameMailCount reqMsg = new ReqGetNewGameMailCount();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.memberNo = this.memberNo;
        reqMsg.contentType = this.contentType;
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"contentType\":").append(this.contentType);
        buf.append('}');
        return buf.toString();
    }

}
