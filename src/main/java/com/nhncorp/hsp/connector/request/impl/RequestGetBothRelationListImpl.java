/*
 * Builds the wire message checking two-way friend relations between one member and several
 * targets. setTargetMemberNoList keeps the caller's array reference; toXdr copies the member
 * number and appends every target, in order, to a new ReqGetBothRelationList.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetBothRelationList;
import com.nhncorp.hsp.connector.request.RequestGetBothRelationList;

import java.util.Arrays;

/**
 * 복수 양방향 친구관계 조회
 */
public class RequestGetBothRelationListImpl extends RequestHeader implements
		RequestGetBothRelationList {

	/**
	 * 회원번호
	 */
	private long memberNo;

	/**
	 * 비교 대상 회원 번호 리스트
	 */
	private Long[] targetMemberNoList;

	@Override
	public IMessage toXdr() {
		ReqGetBothRelationList request = new ReqGetBothRelationList();
		makeHeader(request.header);
		request.memberNo = this.memberNo;
		// The target array must be set before toXdr, as Arrays.asList on a null array throws
		// NullPointerException; duplicates are appended as given and an empty array adds none.
		request.targetMemberNoList.addAll(Arrays.asList(this.targetMemberNoList));
		return request;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setTargetMemberNoList(Long[] targetMemberNoList) {
		this.targetMemberNoList = targetMemberNoList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		builder.append("\"memberNo\"").append(':').append(this.memberNo)
				.append(", ");
		builder.append("\"targetMemberNoList\"").append(':').append(
				Arrays.toString(this.targetMemberNoList));
		builder.append('}');
		return builder.toString();
	}
}
