/*
 * Builds a ReqGetRankingInfoList message carrying one game number. setGameNo stores it, and toXdr
 * fills the header through makeHeader and copies the number into a new message, sending 0 if it
 * was never set.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingInfoList;
import com.nhncorp.hsp.connector.request.RequestGetRankingInfoList;

public class RequestGetRankingInfoListImpl extends RequestHeader implements RequestGetRankingInfoList {
    private int gameNo ;
    
    @Override
    public IMessage toXdr() {
        ReqGetRankingInfoList xdr = new ReqGetRankingInfoList();
        makeHeader(xdr.header);
        // The only field beyond the header; each call builds a new message, so later setGameNo
        // calls affect only later messages.
        xdr.gameNo = gameNo;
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
