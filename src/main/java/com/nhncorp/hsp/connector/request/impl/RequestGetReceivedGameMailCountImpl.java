/*
 * Carries a received-game-mail count query for one game and member, narrowed by a single
 * contentType and a basisYmdt string. The setters store values, and toXdr builds a new
 * ReqGetReceivedGameMailCount on each call, with the header filled by makeHeader before the fields
 * are copied.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMailCount;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMailCount;

public class RequestGetReceivedGameMailCountImpl extends RequestHeader implements RequestGetReceivedGameMailCount {
	private int gameNo;
	private long memberNo;
	private int contentType;
	private String basisYmdt;

	public IMessage toXdr() {
		ReqGetReceivedGameMailCount request = new ReqGetReceivedGameMailCount();
		// The header comes from the inherited RequestHeader state and is written before the
		// request fields.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.memberNo = memberNo;
		request.contentType = contentType;
		// The string is copied by reference with no check, so null passes through when it was
		// never set.
		request.basisYmdt = basisYmdt;
		return request;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setBasisYmdt(String basisYmdt) {
		this.basisYmdt = basisYmdt;
	}

	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"gameNo\":").append(gameNo);
		ret.append(", \"memberNo\":").append(memberNo);
		ret.append(", \"contentType\":").append(contentType);
		// The value is quoted with no escaping; a null basisYmdt appears as "null".
		ret.append(", \"basisYmdt\":\"").append(basisYmdt).append('"');
		ret.append('}');
		return ret.toString();
	}

}
