/*
 * Builds the wire message that queries all achievement statistics for one member; besides the
 * header it carries only the member number. setMemberNo stores it, toXdr copies it into a new
 * ReqGetAchieveTotalList, and toString prints it.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAchieveTotalList;
import com.nhncorp.hsp.connector.request.RequestGetAchieveTotalList;

/**
 * The Class RequestGetAchieveTotalListImpl.
 * 
 * 업적 모든 통계 정보 조회
 */
public class RequestGetAchieveTotalListImpl extends RequestHeader implements
		RequestGetAchieveTotalList {
	/** 멤버 번호 */
	private long memberNo;

	@Override
	public IMessage toXdr() {
		ReqGetAchieveTotalList request = new ReqGetAchieveTotalList();
		makeHeader(request.header);
		// A member number never set goes out as 0, the default for a long field.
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
		builder.append("\"memberNo\"").append(':').append(memberNo);
		builder.append('}');
		return builder.toString();
	}
}
