/*
 * Holds a game number, OS number, offset and count, each set separately. toXdr passes a new
 * ReqGetGameClientVersion's header to the inherited makeHeader, then copies the four values into
 * it. Each call builds a fresh message from primitive copies, so a later setter call leaves
 * messages already built unchanged.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameClientVersion;
import com.nhncorp.hsp.connector.request.RequestGetGameClientVersion;

public class RequestGetGameClientVersionImpl extends RequestHeader implements RequestGetGameClientVersion {

    /**
     * Any field whose setter is never called stays at Java's default 0 and is sent as 0.
     */
    private int gameNo;
    private int osNo;
    private int offset;
    private int count;

    public IMessage toXdr() {
        ReqGetGameClientVersion reqMsg = new ReqGetGameClientVersion();
        makeHeader(reqMsg.header);
        reqMsg.gameNo = this.gameNo;
        reqMsg.osNo = this.osNo;
        reqMsg.offset = this.offset;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    public void setOsNo(int osNo) {
        this.osNo = osNo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Produces JSON-like text such as {<inherited text>, "gameNo":3, "osNo":1, "offset":0,
        // "count":20}.
        buf.append('{').append(super.toString());
        buf.append(", \"gameNo\":").append(this.gameNo);
        buf.append(", \"osNo\":").append(this.osNo);
        buf.append(", \"offset\":").append(this.offset);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }
}
