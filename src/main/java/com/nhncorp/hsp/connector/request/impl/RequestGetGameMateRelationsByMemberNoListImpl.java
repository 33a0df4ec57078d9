/*
 * Holds a game number, a single member number, an array of member numbers and a setProfile flag.
 * toXdr copies them into a ReqGetGameMateRelationsByMemberNoList message after the inherited
 * makeHeader has filled the header, and toString renders the same state as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameMateRelationsByMemberNoList;
import com.nhncorp.hsp.connector.request.RequestGetGameMateRelationsByMemberNoList;

import java.util.Arrays;

public class RequestGetGameMateRelationsByMemberNoListImpl extends
		RequestHeader implements RequestGetGameMateRelationsByMemberNoList {

	private int gameNo;
	private long memberNo;
	private Long[] memberNoList;
	private boolean setProfile;

	@Override
	public IMessage toXdr() {
		ReqGetGameMateRelationsByMemberNoList xdr = new ReqGetGameMateRelationsByMemberNoList();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		// memberNoList must be set before toXdr, or Arrays.asList throws NullPointerException. The
		// elements are appended in array order.
		xdr.memberNoList.addAll(Arrays.asList(memberNoList));
		xdr.setProfile = setProfile;
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Stores the caller's array itself, so changes made to it before toXdr are reflected in the
	 * message.
	 */
	public void setMemberNoList(Long[] memberNoList) {
		this.memberNoList = memberNoList;
	}

	public void setSetProfile(boolean setProfile) {
		this.setProfile = setProfile;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"memberNoList\":").append(
				Arrays.toString(memberNoList));
		builder.append(", \"setProfile\":").append(setProfile);
		builder.append('}');
		return builder.toString();
	}

}
