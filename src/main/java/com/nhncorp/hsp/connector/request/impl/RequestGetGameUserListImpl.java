/*
 * Collects a requester member number, game number, offset and count through setters. toXdr copies
 * them into a new ReqGetGameUserList after the inherited makeHeader has been given the message
 * header. Each call returns a separate message built from the values current at that moment.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameUserList;
import com.nhncorp.hsp.connector.request.RequestGetGameUserList;

public class RequestGetGameUserListImpl extends RequestHeader implements RequestGetGameUserList {

    /**
     * The only long field; the rest are int. All four default to 0 when unset.
     */
    private long requesterMemberNo;
    private int gameNo;
    private int offset;
    private int count;

    public IMessage toXdr() {
        ReqGetGameUserList reqMsg = new ReqGetGameUserList();
        makeHeader(reqMsg.header);
        reqMsg.requesterMemberNo = this.requesterMemberNo;
        reqMsg.gameNo = this.gameNo;
        reqMsg.offset = this.offset;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setRequesterMemberNo(long requesterMemberNo) {
        this.requesterMemberNo = requesterMemberNo;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // All four values print unquoted, e.g. {<inherited text>, "requesterMemberNo":7,
        // "gameNo":2, "offset":0, "count":50}.
        buf.append('{').append(super.toString());
        buf.append(", \"requesterMemberNo\":").append(this.requesterMemberNo);
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"offset\":").append(this.offset);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }
}
