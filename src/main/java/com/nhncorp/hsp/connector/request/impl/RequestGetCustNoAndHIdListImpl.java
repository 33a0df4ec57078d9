/*
 * Builds the wire message that looks up member numbers and login IDs related to one login ID.
 * setHId stores the ID; toXdr copies it into a new ReqGetCustNoAndHIdList after the header is
 * filled, and toString prints it quoted.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetCustNoAndHIdList;
import com.nhncorp.hsp.connector.request.RequestGetCustNoAndHIdList;

/**
 * 한게임 아이디와 관련한 회원 번호 및 한게임 아이디 리스트 조회
 */
public class RequestGetCustNoAndHIdListImpl extends RequestHeader
        implements
            RequestGetCustNoAndHIdList {

    /**
     * 한게임 로그인 아이디
     */
    private String hId;


    @Override
    public IMessage toXdr() {
        ReqGetCustNoAndHIdList request = new ReqGetCustNoAndHIdList();
        makeHeader(request.header);
        request.hId = this.hId;
        return request;
    }


    @Override
    public void setHId(String hId) {
        this.hId = hId;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString()).append(", ");
        // A null ID prints as "hId":"null", since StringBuilder appends null as that text.
        builder.append("\"hId\"").append(':').append('"').append(this.hId).append('"');
        builder.append('}');
        return builder.toString();
    }
}
