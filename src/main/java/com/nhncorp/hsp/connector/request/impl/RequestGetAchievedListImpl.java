/*
 * Builds the wire message listing which achievements a member has reached, limited to the given
 * achievement IDs. The setters store the member number and the ID array (the same array, not a
 * copy); toXdr copies the number and appends the IDs in order to a new ReqGetAchievedList.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAchievedList;
import com.nhncorp.hsp.connector.request.RequestGetAchievedList;

import java.util.Arrays;

/**
 * The Class RequestGetAchievedListImpl.
 * 
 * 업적 달성리스트 조회
 */
public class RequestGetAchievedListImpl extends RequestHeader implements
		RequestGetAchievedList {
	/** 멤버 번호 */
	private long memberNo;
	/** 조회할 업적 ID 정보 */
	private String[] achieveIdList;

	@Override
	public IMessage toXdr() {
		ReqGetAchievedList request = new ReqGetAchievedList();
		makeHeader(request.header);
		request.memberNo = this.memberNo;
		// setAchieveIdList must have been called with a non-null array, since Arrays.asList on
		// null throws NullPointerException; an empty array adds no IDs and duplicates are kept.
		request.achieveIdList.addAll(Arrays.asList(this.achieveIdList));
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
	 * Sets the achieve id list.
	 * 
	 * 조회할 업적 ID 정보
	 */
	@Override
	public void setAchieveIdList(String[] achieveIdList) {
		this.achieveIdList = achieveIdList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		builder.append("\"memberNo\"").append(':').append(memberNo).append(
				", ");
		// IDs print without quotes, as [a1, a2], unlike the quoted string fields in other
		// requests; an unset array prints as null.
		builder.append("\"achieveIdList\"").append(':').append(
				Arrays.toString(achieveIdList));
		builder.append('}');
		return builder.toString();
	}
}
