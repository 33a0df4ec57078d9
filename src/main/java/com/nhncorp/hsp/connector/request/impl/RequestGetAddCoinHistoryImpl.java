/*
 * Builds the wire message for a member's coin charge and deduction history, paged by a starting
 * sequence and a row limit. Each setter stores one field; toXdr copies all five into a new
 * ReqGetAddCoinHistory after makeHeader fills the header, and toString prints them in the same
 * order. No field is checked here, so unset values go out as 0 or null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAddCoinHistory;
import com.nhncorp.hsp.connector.request.RequestGetAddCoinHistory;

/**
 * 코인 충전, 차감 이력 정보 조회
 */
public class RequestGetAddCoinHistoryImpl extends RequestHeader implements
		RequestGetAddCoinHistory {

	/**
	 * Member whose coin history is queried; copied to the message's targetMemberNo.
	 */
	private long targetMemberNo;

	/**
	 * 조회 하고자 하는 코인종류 코드
	 */
	private String coinTypeCode;

	/**
	 * 조회 하고자 하는 코인 history 종류 코드
	 */
	private int historyTypeCode;

	/**
	 * 조회 시작 seq
	 */
	private long seqOffset;

	/**
	 * 최대 응답 row 수
	 */
	private int count;

	@Override
	public IMessage toXdr() {
		ReqGetAddCoinHistory request = new ReqGetAddCoinHistory();
		makeHeader(request.header);
		request.targetMemberNo = this.targetMemberNo;
		request.coinTypeCode = this.coinTypeCode;
		request.historyTypeCode = this.historyTypeCode;
		request.seqOffset = this.seqOffset;
		request.count = this.count;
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
	public void setHistoryTypeCode(int historyTypeCode) {
		this.historyTypeCode = historyTypeCode;
	}

	@Override
	public void setSeqOffset(long seqOffset) {
		this.seqOffset = seqOffset;
	}

	@Override
	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		builder.append("\"targetMemberNo\"").append(':').append(
				this.targetMemberNo).append(", ");
		// The code is wrapped in double quotes as is; a null code prints as "null" inside the
		// quotes, because StringBuilder appends null as that text.
		builder.append("\"coinTypeCode\"").append(':').append('"').append(
				this.coinTypeCode).append('"').append(", ");
		builder.append("\"historyTypeCode\"").append(':').append(
				this.historyTypeCode).append(", ");
		builder.append("\"seqOffset\"").append(':').append(this.seqOffset)
				.append(", ");
		// Example: target 5, code "C", history type 1, offset 0 and count 20 give {<header text>,
		// "targetMemberNo":5, "coinTypeCode":"C", "historyTypeCode":1, "seqOffset":0, "count":20}.
		builder.append("\"count\"").append(':').append(this.count);
		builder.append('}');
		return builder.toString();
	}
}
