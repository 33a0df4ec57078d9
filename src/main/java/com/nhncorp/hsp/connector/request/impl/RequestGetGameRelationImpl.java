/*
 * Stores a game number and two member numbers through setters, then toXdr copies them into a new
 * ReqGetGameRelation message after handing its header to the inherited makeHeader. toString
 * appends the three values unquoted after the parent's text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameRelation;
import com.nhncorp.hsp.connector.request.RequestGetGameRelation;

public class RequestGetGameRelationImpl extends RequestHeader implements RequestGetGameRelation {

    private int gameNo;
    private long memberNo;
    private long opponent;

    public IMessage toXdr() {
        ReqGetGameRelation reqMsg = new ReqGetGameRelation();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.memberNo = this.memberNo;
        // opponent is a long like memberNo; if its setter is never called it is 0 here, and the
        // message carries that 0 as is.
        reqMsg.opponent = this.opponent;
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setOpponent(long opponent) {
        this.opponent = opponent;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"opponent\":").append(this.opponent);
        buf.append('}');
        return buf.toString();
    }

}
