/*
 * Builds a ReqGetNewGameMailCount3 message from a game number, a member number, a begin and an end
 * content type and a basisYmdt string. toXdr copies each into the message after its header goes to
 * the inherited makeHeader. toString renders the same values after the parent's text, quoting only
 * basisYmdt.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetNewGameMailCount3;
import com.nhncorp.hsp.connector.request.RequestGetNewGameMailCount3;

public class RequestGetNewGameMailCount3Impl extends RequestHeader implements RequestGetNewGameMailCount3 {

    private int gameNo;
    private long memberNo;
    private int beginContentType;
    private int endContentType;
    private String basisYmdt;

    public IMessage toXdr() {
        ReqGetNewGameMailCount3 reqMsg = new ReqGetNewGameMailCount3();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.memberNo = this.memberNo;
        // The two bounds are copied as given: nothing checks that beginContentType is at most
        // endContentType, so a pair such as 5 and 2 reaches the message unchanged.
        reqMsg.beginContentType = this.beginContentType;
        reqMsg.endContentType = this.endContentType;
        reqMsg.basisYmdt = this.basisYmdt;
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setBeginContentType(int beginContentType) {
        this.beginContentType = beginContentType;
    }

    public void setEndContentType(int endContentType) {
        this.endContentType = endContentType;
    }

    /**
     * The string is stored as given, null included.
     */
    public void setBasisYmdt(String basisYmdt) {
        this.basisYmdt = basisYmdt;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"beginContentType\":").append(this.beginContentType);
        buf.append(", \"endContentType\":").append(this.endContentType);
        buf.append(", \"basisYmdt\":\"").append(this.basisYmdt).append('"');
        buf.append('}');
        return buf.toString();
    }

}
