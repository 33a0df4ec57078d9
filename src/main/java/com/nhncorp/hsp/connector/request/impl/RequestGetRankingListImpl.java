/*
 * Copies a game number, factor, period, start, end and past flag from the setters into a new
 * ReqGetRankingList message in toXdr. The header is filled first through the inherited makeHeader.
 * All values are primitives, so an unset one is sent as 0 or false, and none is range-checked
 * here. toString prints them in a JSON-like form after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingList;
import com.nhncorp.hsp.connector.request.RequestGetRankingList;

/**
 * 기본 랭킹 리스트 획득.
 * 요청 IN parameters:
 * hsp 게임번호[integer]
 * 랭킹 요소[integer]
 * 집계기간[byte]
 * 조회될 범위 시작위치[integer]
 * 조회될 범위 끝위치[integer]
 * 이전집계 여부[boolean]
 *
 * @see RequestGetRankingList
 * @see RequestHeader
 */
public class RequestGetRankingListImpl
	extends RequestHeader implements RequestGetRankingList{

	private int gameNo;
	private int factor;
	private byte period;
	private int start;
	private int end;
	private boolean past;


	@Override
	public IMessage toXdr() {
		ReqGetRankingList req = new ReqGetRankingList();

		// Fills req.header from the state inherited from RequestHeader.
		this.makeHeader(req.header);

		req.gameNo = gameNo;
		req.factor = factor;
		// The byte is copied bit for bit, so a negative period stays negative.
		req.period = period;
		req.start = start;
		req.end = end;
		req.past = past;

		return req;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setFactor(int factor) {
		this.factor = factor;
	}

	@Override
	public void setPeriod(byte period) {
		this.period = period;
	}

	@Override
	public void setStart(int start) {
		this.start = start;
	}

	@Override
	public void setEnd(int end) {
		this.end = end;
	}

	@Override
	public void setPast(boolean past) {
		this.past = past;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"factor\":").append(factor);
		// The byte widens to int and prints in decimal, for example a period of 3 gives
		// "period":3.
		sb.append(", \"period\":").append(period);
		sb.append(", \"start\":").append(start);
		sb.append(", \"end\":").append(end);
		sb.append(", \"past\":").append(past);
		sb.append('}');
		return sb.toString();
	}

}
