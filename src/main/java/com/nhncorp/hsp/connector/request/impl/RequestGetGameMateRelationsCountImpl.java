/*
 * Carries a game number, a member number and an array of relation code strings into a
 * ReqGetGameMateRelationsCount message. toXdr fills the header through the inherited makeHeader,
 * copies the two numbers, then appends the codes in array order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameMateRelationsCount;
import com.nhncorp.hsp.connector.request.RequestGetGameMateRelationsCount;

import java.util.Arrays;

public class RequestGetGameMateRelationsCountImpl extends RequestHeader
		implements RequestGetGameMateRelationsCount {

	private int gameNo;
	private long memberNo;
	private String[] relationCodeList;

	@Override
	public IMessage toXdr() {
		ReqGetGameMateRelationsCount xdr = new ReqGetGameMateRelationsCount();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		// relationCodeList must be set first, because Arrays.asList on a null array throws
		// NullPointerException.
		xdr.relationCodeList.addAll(Arrays.asList(relationCodeList));
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setRelationCodeList(String[] relationCodeList) {
		this.relationCodeList = relationCodeList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		// Arrays.toString prints the codes unquoted, for example [x, y], and prints an unset list
		// as null.
		builder.append(", \"relationCodeList\":").append(
				Arrays.toString(relationCodeList));
		builder.append('}');
		return builder.toString();
	}

}
