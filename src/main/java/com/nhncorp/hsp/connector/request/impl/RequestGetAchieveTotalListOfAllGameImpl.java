/*
 * Builds the wire message for achievement statistics across all games for a list of members.
 * setMemberNoList keeps the caller's array itself, not a copy, so edits to that array before toXdr
 * show up in the message; toXdr appends its elements to the message list after the header is
 * filled.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAchieveTotalListOfAllGame;
import com.nhncorp.hsp.connector.request.RequestGetAchieveTotalListOfAllGame;

import java.util.Arrays;

/**
 * The Class RequestGetAchieveTotalListOfAllGameImpl.
 * 
 * HSP에 등록된 특정 사용자의 모든 게임에서의 업적 통계 정보 조회
 */
public class RequestGetAchieveTotalListOfAllGameImpl extends RequestHeader
		implements RequestGetAchieveTotalListOfAllGame {
	/** 멤버 번호 리스트 */
	private Long[] memberNoList;

	@Override
	public IMessage toXdr() {
		ReqGetAchieveTotalListOfAllGame request = new ReqGetAchieveTotalListOfAllGame();
		makeHeader(request.header);
		// The array must be set first, since Arrays.asList on a null array throws
		// NullPointerException. Elements are appended in order with duplicates kept, and an empty
		// array adds nothing.
		request.memberNoList.addAll(Arrays.asList(this.memberNoList));
		return request;
	}

	/**
	 * Sets the member no list.
	 */
	@Override
	public void setMemberNoList(Long[] memberNoList) {
		this.memberNoList = memberNoList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		// Arrays.toString prints [1, 2] for two members and null when the array was never set.
		builder.append("\"memberNoList\"").append(':').append(
				Arrays.toString(memberNoList));
		builder.append('}');
		return builder.toString();
	}
}
