/*
 * Builds the wire message asking which game each listed member is currently in. setMemberNoList
 * keeps the caller's array; toXdr appends its elements, in order, to the list of a new
 * ReqGetCurrentGameNo after makeHeader fills the header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetCurrentGameNo;
import com.nhncorp.hsp.connector.request.RequestGetCurrentGameNo;

import java.util.Arrays;

/**
 * 회원번호 리스트의 회원들이 현재 접속하고 있는 게임 번호 조회
 */
public class RequestGetCurrentGameNoImpl extends RequestHeader
        implements
            RequestGetCurrentGameNo {

    /**
     * 회원 번호 리스트
     */
    private Long[] memberNoList;


    @Override
    public IMessage toXdr() {
        ReqGetCurrentGameNo request = new ReqGetCurrentGameNo();
        makeHeader(request.header);
        // A null array throws NullPointerException from Arrays.asList; an empty one sends no
        // members, and duplicates are sent as given.
        request.memberNoList.addAll(Arrays.asList(this.memberNoList));
        return request;
    }


    @Override
    public void setMemberNoList(Long[] memberNoList) {
        this.memberNoList = memberNoList;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString()).append(", ");
        builder.append("\"memberNoList\"").append(':').append(
                Arrays.toString(this.memberNoList));
        builder.append('}');
        return builder.toString();
    }
}
