/*
 * Builds the wire message for one member's achievement statistics across all games. setMemberNo
 * stores the number, toXdr copies it with the header into a new ReqGetAchieveTotalOfAllGame, and
 * toString prints it after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAchieveTotalOfAllGame;
import com.nhncorp.hsp.connector.request.RequestGetAchieveTotalOfAllGame;

/**
 * The Class RequestGetAchieveTotalOfAllGameImpl.
 * 
 * HSP에 등록된 특정 사용자의 모든 게임에서의 업적 통계 정보 조회
 */
public class RequestGetAchieveTotalOfAllGameImpl extends RequestHeader
		implements RequestGetAchieveTotalOfAllGame {
	/** 멤버 번호 */
	private long memberNo;

	@Override
	public IMessage toXdr() {
		ReqGetAchieveTotalOfAllGame request = new ReqGetAchieveTotalOfAllGame();
		makeHeader(request.header);
		request.memberNo = this.memberNo;
		return request;
	}

	/**
	 * Sets the member no.
	 */
	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		// For memberNo 42 the result is {<header text>, "memberNo":42}.
		builder.append("\"memberNo\"").append(':').append(memberNo);
		builder.append('}');
		return builder.toString();
	}
}
