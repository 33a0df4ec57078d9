/*
 * Copies a member number, game number, count and offset into a new ReqGetWhiteListInGame, after
 * the message header is passed to the inherited makeHeader. Each toXdr call returns a new message,
 * so changing a setter afterwards leaves messages built earlier untouched.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetWhiteListInGame;
import com.nhncorp.hsp.connector.request.RequestGetWhiteListInGame;

public class RequestGetWhiteListInGameImpl extends RequestHeader implements RequestGetWhiteListInGame {

    /**
     * All four stay 0 until their setters are called.
     */
    private long memberNo;
    private int gameNo;
    private int count;
    private int offset;

    public IMessage toXdr() {
        ReqGetWhiteListInGame reqMsg = new ReqGetWhiteListInGame();
        makeHeader(reqMsg.header);
        reqMsg.memberNo = this.memberNo;
        reqMsg.gameNo = this.gameNo;
        reqMsg.count = this.count;
        reqMsg.offset = this.offset;
        return reqMsg;
    }

    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Count comes before offset here, e.g. {<inherited text>, "memberNo":3, "gameNo":8,
        // "count":20, "offset":40}.
        buf.append('{').append(super.toString());
        buf.append(", \"memberNo\":").append(this.memberNo);
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"count\":").append(this.count);
        buf.append(", \"offset\":").append(this.offset);
        buf.append('}');
        return buf.toString();
    }
}
