/*
 * Builds the wire message asking for one member's achievement items in one game. Callers set the
 * member and game numbers through the setters, then toXdr copies them into a fresh
 * ReqGetAchieveItemList after the inherited makeHeader fills its header. toString renders the same
 * state as a JSON-like string.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAchieveItemList;
import com.nhncorp.hsp.connector.request.RequestGetAchieveItemList;

/**
 * The Class RequestGetAchieveItemListImpl.
 * 
 * 게임에 등록된 특정 업적 아이템 리스트 조회
 */
public class RequestGetAchieveItemListImpl extends RequestHeader implements
		RequestGetAchieveItemList {
	/** 멤버 번호 */
	private long memberNo;
	/** 게임 번호 */
	private int gameNo;

	@Override
	public IMessage toXdr() {
		// Each call makes a new message, so repeated calls give independent messages; numbers
		// never set go out as 0, the default for primitive fields.
		ReqGetAchieveItemList request = new ReqGetAchieveItemList();
		makeHeader(request.header);
		request.memberNo = this.memberNo;
		request.gameNo = this.gameNo;
		return request;
	}

	/**
	 * Sets the member no.
	 */
	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Sets the game no.
	 */
	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		builder.append("\"memberNo\"").append(':').append(memberNo).append(
				", ");
		builder.append("\"gameNo\"").append(':').append(gameNo);
		builder.append('}');
		return builder.toString();
	}
}
