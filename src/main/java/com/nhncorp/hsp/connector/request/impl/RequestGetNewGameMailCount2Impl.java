/*
 * Stores a game number, member number, content type and a basisYmdt string, and toXdr copies all
 * four into a new ReqGetNewGameMailCount2 message after giving its header to the inherited
 * makeHeader. The string is passed through unchanged; its format is not checked here. toString
 * shows the numbers bare and basisYmdt in quotes after the parent's text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetNewGameMailCount2;
import com.nhncorp.hsp.connector.request.RequestGetNewGameMailCount2;

public class RequestGetNewGameMailCount2Impl extends RequestHeader implements RequestGetNewGameMailCount2 {

    private int gameNo;
    private long memberNo;
    private int contentType;
    private String basisYmdt;

    public IMessage toXdr() {
        ReqGetNewGameMailCount2 reqMsg = new ReqGetNewGameMailCount2();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.memberNo = this.memberNo;
        reqMsg.contentType = this.contentType;
        // An unset basisYmdt stays null and is copied as null, while the three numeric fields
        // default to 0.
        reqMsg.basisYmdt = this.basisYmdt;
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

    public void setBasisYmdt(String basisYmdt) {
        this.basisYmdt = basisYmdt;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"contentType\":").append(this.contentType);
        buf.append(", \"basisYmdt\":\"").append(this.basisYmdt).append('"');
        buf.append('}');
        return buf.toString();
    }

}
