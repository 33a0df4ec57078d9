/*
 * Builds the wire message for coin charge and use history within a time range, paged by sequence
 * offset and count. Seven setters store the fields one to one; toXdr copies all of them into a new
 * ReqGetAddCoinHistoryWithDuration after makeHeader fills its header, and toString lists them in
 * the same order. Nothing here checks that startTime precedes endTime or that count is positive;
 * those values pass through as given.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAddCoinHistoryWithDuration;
import com.nhncorp.hsp.connector.request.RequestGetAddCoinHistoryWithDuration;

/**
 * 시간값 구간에 따른 Coin 충전/사용 이력 조회
 */
public class RequestGetAddCoinHistoryWithDurationImpl extends RequestHeader
		implements RequestGetAddCoinHistoryWithDuration {

	/**
	 * 이용 회원 번호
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
	 * 조회 기간 시작 시간
	 */
	private long startTime;

	/**
	 * 조회 기간 종료 시간
	 */
	private long endTime;

	/**
	 * seq 의 offset 값
	 */
	private long seqOffset;

	/**
	 * 요청한 count 수
	 */
	private int count;

	@Override
	public IMessage toXdr() {
		ReqGetAddCoinHistoryWithDuration request = new ReqGetAddCoinHistoryWithDuration();
		makeHeader(request.header);
		request.targetMemberNo = this.targetMemberNo;
		request.coinTypeCode = this.coinTypeCode;
		request.historyTypeCode = this.historyTypeCode;
		// Both times are copied as raw longs with no conversion, so the caller's values reach the
		// message unchanged.
		request.startTime = this.startTime;
		request.endTime = this.endTime;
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
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Override
	public void setEndTime(long endTime) {
		this.endTime = endTime;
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
		// A null coin type code prints as "null" between the quotes, because StringBuilder appends
		// null as that text.
		builder.append("\"coinTypeCode\"").append(':').append('"').append(
				this.coinTypeCode).append('"').append(", ");
		builder.append("\"historyTypeCode\"").append(':').append(
				this.historyTypeCode).append(", ");
		// Times print as plain numbers with no date formatting, e.g. "startTime":1000,
		// "endTime":2000.
		builder.append("\"startTime\"").append(':').append(this.startTime)
				.append(", ");
		builder.append("\"endTime\"").append(':').append(this.endTime).append(
				", ");
		builder.append("\"seqOffset\"").append(':').append(this.seqOffset)
				.append(", ");
		builder.append("\"count\"").append(':').append(this.count);
		builder.append('}');
		return builder.toString();
	}
}
