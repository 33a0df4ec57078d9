/*
 * Builds a coin balance request message that carries a balance value besides the member number and
 * coin type code. The setters store the three fields; toXdr copies each into a new
 * ReqGetCoinBalance2 after makeHeader fills its header, and toString prints them, quoting only the
 * code.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetCoinBalance2;
import com.nhncorp.hsp.connector.request.RequestGetCoinBalance2;

/**
 * Unlike RequestGetCoinBalanceImpl, this request also sends a balance field in its message.
 */
public class RequestGetCoinBalance2Impl extends RequestHeader implements RequestGetCoinBalance2 {

    /**
     * 코인 잔고를 조회하고자 하는 회원의 회원 번호
     */
    private long targetMemberNo;

    /**
     * 조회 하고자 하는 코인종류 코드
     */
    private String coinTypeCode;

    /**
     * 잔고
     */
    private long balance;


    @Override
    public IMessage toXdr() {
        ReqGetCoinBalance2 request = new ReqGetCoinBalance2();
        makeHeader(request.header);
        request.targetMemberNo = this.targetMemberNo;
        request.coinTypeCode = this.coinTypeCode;
        // The balance is sent as the caller set it; with no setBalance call it is 0.
        request.balance = this.balance;
        return request;
    }


    @Override
    public void setTargetMemberNo(long targetMemberNo) {
        this.targetMemberNo = targetMemberNo;
    }


    @Override
    public void setCoinTypeCode(String coinTypeCode) {
        this.coinTypeCode = coinTypeCode;
    }


    @Override
    public void setBalance(long balance) {
        this.balance = balance;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString()).append(", ");
        builder.append("\"targetMemberNo\"").append(':').append(this.targetMemberNo).append(
                ", ");
        builder.append("\"coinTypeCode\"").append(':').append('"')
                .append(this.coinTypeCode).append('"').append(", ");
        // Example: target 5, code "C" and balance 300 give {<header text>, "targetMemberNo":5,
        // "coinTypeCode":"C", "balance":300}.
        builder.append("\"balance\"").append(':').append(this.balance);
        builder.append('}');
        return builder.toString();
    }
}
