/*
 * Carries a game number, member number, content type and count through setters; toXdr passes the
 * header of a new ReqGetNewGameMailCount4 message to the inherited makeHeader and then copies the
 * four values into the body. toString lists them unquoted after the parent's text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetNewGameMailCount4;
import com.nhncorp.hsp.connector.request.RequestGetNewGameMailCount4;

public class RequestGetNewGameMailCount4Impl extends RequestHeader implements RequestGetNewGameMailCount4 {

    private int gameNo;
    private long memberNo;
    private int contentType;
    private int count;

    public IMessage toXdr() {
        ReqGetNewGameMailCount4 reqMsg = new ReqGetNewGameMailCount4();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.memberNo = this.memberNo;
        reqMsg.contentType = this.contentType;
        // count is an int copied as is, so 0 or a negative value reaches the message without
        // change, and a count never set arrives as 0.
        reqMsg.count = this.count;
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

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"contentType\":").append(this.contentType);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }

}
