/*
 * Builds the wire message that checks the two-way friend relation between a member and one target
 * member. The two setters store the numbers; toXdr copies both into a new ReqGetBothRelation after
 * the header is filled, and toString prints them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetBothRelation;
import com.nhncorp.hsp.connector.request.RequestGetBothRelation;

/**
 * 양방향 친구관계 조회
 */
public class RequestGetBothRelationImpl extends RequestHeader implements
		RequestGetBothRelation {

	/**
	 * 회원번호
	 */
	private long memberNo;

	/**
	 * 비교대상 회원번호
	 */
	private long targetMemberNo;

	@Override
	public IMessage toXdr() {
		ReqGetBothRelation request = new ReqGetBothRelation();
		makeHeader(request.header);
		// memberNo is the base member and targetMemberNo the one compared against, so calling the
		// setters the other way round swaps the roles in the message.
		request.memberNo = this.memberNo;
		request.targetMemberNo = this.targetMemberNo;
		return request;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setTargetMemberNo(long targetMemberNo) {
		this.targetMemberNo = targetMemberNo;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString()).append(", ");
		builder.append("\"memberNo\"").append(':').append(this.memberNo)
				.append(", ");
		builder.append("\"targetMemberNo\"").append(':').append(
				this.targetMemberNo);
		builder.append('}');
		return builder.toString();
	}
}
