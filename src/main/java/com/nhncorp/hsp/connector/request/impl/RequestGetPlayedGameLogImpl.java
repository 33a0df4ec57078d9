/*
 * Collects one member number and an array of game numbers for a played-game-log request. toXdr
 * writes both into a new ReqGetPlayedGameLog after makeHeader fills its header. The member number
 * defaults to 0 if unset.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetPlayedGameLog;
import com.nhncorp.hsp.connector.request.RequestGetPlayedGameLog;

import java.util.Arrays;

public class RequestGetPlayedGameLogImpl extends RequestHeader implements RequestGetPlayedGameLog {
    private long memberNo;
    private Integer[] gameNoList;
    
    @Override
    public IMessage toXdr() {
        ReqGetPlayedGameLog xdr = new ReqGetPlayedGameLog();
        makeHeader(xdr.header);
        xdr.memberNo = this.memberNo;
        // setGameNoList must have supplied a non-null array, otherwise Arrays.asList throws
        // NullPointerException. An empty array simply adds nothing.
        xdr.gameNoList.addAll(Arrays.asList(this.gameNoList));
        return xdr;
    }

    @Override
    public void setMemberNo(long memberNo) {
        this.memberNo = memberNo;
    }
    
    @Override
    public void setGameNoList(Integer[] gameNoList) {
        this.gameNoList = gameNoList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"memberNo\":").append(memberNo);
        // Prints e.g. "[7, 9]" for two game numbers, or "null" before the setter runs.
        builder.append(", \"gameNoList\":").append(Arrays.toString(gameNoList));
        builder.append('}');

        return builder.toString();
    }

}
