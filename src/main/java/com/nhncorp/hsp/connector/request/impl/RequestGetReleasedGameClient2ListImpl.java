/*
 * Fills a new ReqGetReleasedGameClient2List with an OS number, a marketCode string, a count and an
 * offset, after the inherited makeHeader has been given the message header. marketCode is passed
 * by reference, and a null value goes into the message unchanged.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReleasedGameClient2List;
import com.nhncorp.hsp.connector.request.RequestGetReleasedGameClient2List;

public class RequestGetReleasedGameClient2ListImpl extends RequestHeader implements RequestGetReleasedGameClient2List {

    private int osNo;
    /**
     * Null until set; osNo, count and offset default to 0.
     */
    private String marketCode;
    private int count;
    private int offset;

    public IMessage toXdr() {
        ReqGetReleasedGameClient2List reqMsg = new ReqGetReleasedGameClient2List();
        makeHeader(reqMsg.header);
        reqMsg.osNo = this.osNo;
        reqMsg.marketCode = this.marketCode;
        reqMsg.count = this.count;
        reqMsg.offset = this.offset;
        return reqMsg;
    }

    public void setOsNo(int osNo) {
        this.osNo = osNo;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append('{').append(super.toString());
        buf.append(", \"osNo\":").append(this.osNo);
        // Only marketCode is quoted. A null prints as "marketCode":"null", which looks the same as
        // the literal text null.
        buf.append(", \"marketCode\":\"").append(this.marketCode).append('"');
        buf.append(", \"count\":").append(this.count);
        buf.append(", \"offset\":").append(this.offset);
        buf.append('}');
        return buf.toString();
    }
}
