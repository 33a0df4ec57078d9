/*
 * Builds the request message for a notice-info lookup. setGameNo stores a game number. toXdr puts
 * that number into a new ReqGetNoticeInfo whose header is filled by makeHeader. toString renders
 * the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetNoticeInfo;
import com.nhncorp.hsp.connector.request.RequestGetNoticeInfo;

public class RequestGetNoticeInfoImpl extends RequestHeader implements RequestGetNoticeInfo {
    /**
     * Defaults to 0 until setGameNo is called, and toXdr sends whatever value is held at the
     * moment it runs.
     */
    private int gameNo;
    
    @Override
    public IMessage toXdr() {
        ReqGetNoticeInfo xdr = new ReqGetNoticeInfo();
        makeHeader(xdr.header);
        xdr.gameNo = this.gameNo;
        return xdr;
    }
    
    @Override
    public void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"gameNo\":").append(gameNo);
        builder.append('}');

        return builder.toString();
    }

}
