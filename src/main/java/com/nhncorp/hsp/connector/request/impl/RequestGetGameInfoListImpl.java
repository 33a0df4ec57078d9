/*
 * Copies the gameNoOffset and count values into a fresh ReqGetGameInfoList. Its header goes
 * through the inherited makeHeader first.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameInfoList;
import com.nhncorp.hsp.connector.request.RequestGetGameInfoList;

public class RequestGetGameInfoListImpl extends RequestHeader implements RequestGetGameInfoList {

    /**
     * Both stay 0 when their setters are never called.
     */
    private int gameNoOffset;
    private int count;

    public IMessage toXdr() {
        ReqGetGameInfoList reqMsg = new ReqGetGameInfoList();
        makeHeader(reqMsg.header);
        reqMsg.gameNoOffset = this.gameNoOffset;
        reqMsg.count = this.count;
        return reqMsg;
    }

    public void setGameNoOffset(int gameNoOffset) {
        this.gameNoOffset = gameNoOffset;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String toString() {
        StringBuilder buf = new StringBuilder();
        // Numbers are appended unquoted, giving text such as {<inherited text>, "gameNoOffset":0,
        // "count":10}.
        buf.append('{').append(super.toString());
        buf.append(", \"gameNoOffset\":").append(this.gameNoOffset);
        buf.append(", \"count\":").append(this.count);
        buf.append('}');
        return buf.toString();
    }
}
