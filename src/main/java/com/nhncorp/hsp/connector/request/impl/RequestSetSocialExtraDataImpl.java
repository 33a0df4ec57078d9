/*
 * Holds a game number, a member number, an opponent number and an extra-data string. On toXdr it
 * copies them into a new ReqSetSocialExtraData, whose header is first handed to the inherited
 * makeHeader. toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetSocialExtraData;
import com.nhncorp.hsp.connector.request.RequestSetSocialExtraData;

public class RequestSetSocialExtraDataImpl extends RequestHeader implements RequestSetSocialExtraData {
	private int gameNo;
	private long memberNo;
	private long opponent;
	private String extraData;

	public RequestSetSocialExtraDataImpl() {
	}

	/**
	 * A new message is built on each call. Unset numbers go out as 0 and an unset extraData goes
	 * out as null.
	 */
	@Override
	public IMessage toXdr() {
		ReqSetSocialExtraData xdrRequest = new ReqSetSocialExtraData();
		makeHeader(xdrRequest.header);

		xdrRequest.gameNo = gameNo;
		xdrRequest.memberNo = memberNo;
		xdrRequest.opponent = opponent;
		xdrRequest.extraData = extraData;

		return xdrRequest;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}

	@Override
	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	/**
	 * opponent is printed as a bare number, while extraData is quoted, so a null value shows as
	 * "null".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"opponent\":").append(opponent);
		builder.append(", \"extraData\":\"").append(extraData).append('"');
		builder.append('}');
		return builder.toString();
	}
}
