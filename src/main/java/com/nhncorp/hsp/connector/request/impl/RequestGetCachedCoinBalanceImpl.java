/*
 * Builds the wire message that reads a member's coin balance from stored cache data for one coin
 * type. The setters store the member number and coin type code; toXdr copies both into a new
 * ReqGetCachedCoinBalance after makeHeader fills the header, and toString prints them with the
 * code quoted.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetCachedCoinBalance;
import com.nhncorp.hsp.connector.request.RequestGetCachedCoinBalance;

/**
 * 저장된 캐쉬 기반으로 코인 잔고 조회
 */
public class RequestGetCachedCoinBalanceImpl extends RequestHeader implements
		RequestGetCachedCoinBalance {

	/**
	 * 코인 잔고를 조회하고자 하는 회원의 회원 번호
	 */
	private long targetMemberNo;

	/**
	 * 조회 하고자 하는 코인종류 코드
	 */
	private String coinTypeCode;

	@Override
	public IMessage toXdr() {
		ReqGetCachedCoinBalance request = new ReqGetCachedCoinBalance();
		makeHeader(request.header);
		request.targetMemberNo = this.targetMemberNo;
		request.coinTypeCode = this.coinTypeCode;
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
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		builder.append("\"targetMemberNo\"").append(':').append(
				this.targetMemberNo).append(", ");
		// A null code prints as the quoted text null, e.g. {<header text>, "targetMemberNo":5,
		// "coinTypeCode":"null"}.
		builder.append("\"coinTypeCode\"").append(':').append('"').append(
				this.coinTypeCode).append('"');
		builder.append('}');
		return builder.toString();
	}
}
