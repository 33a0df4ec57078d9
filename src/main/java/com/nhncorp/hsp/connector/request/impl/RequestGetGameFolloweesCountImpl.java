/*
 * Carries a game number and a member number into a ReqGetGameFolloweesCount message. toXdr passes
 * the header to the inherited makeHeader before copying the two fields, and toString prints them
 * after the inherited header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameFolloweesCount;
import com.nhncorp.hsp.connector.request.RequestGetGameFolloweesCount;

public class RequestGetGameFolloweesCountImpl extends RequestHeader implements
		RequestGetGameFolloweesCount {

	private int gameNo;
	private long memberNo;

	@Override
	public IMessage toXdr() {
		ReqGetGameFolloweesCount xdr = new ReqGetGameFolloweesCount();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		// Example: gameNo 7 and memberNo 42 give {<header text>, "gameNo":7, "memberNo":42}.
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append('}');
		return builder.toString();
	}

}
