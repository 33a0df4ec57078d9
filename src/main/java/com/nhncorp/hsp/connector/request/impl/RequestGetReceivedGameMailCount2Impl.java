/*
 * Carries a received-game-mail count query for one game and member, bounded by a begin and an end
 * content type and a basisYmdt string. The setters only store values, and toXdr builds a new
 * ReqGetReceivedGameMailCount2 on each call. It first fills the header from the inherited
 * RequestHeader state, then copies the fields one to one.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMailCount2;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMailCount2;

public class RequestGetReceivedGameMailCount2Impl extends RequestHeader implements RequestGetReceivedGameMailCount2 {
	private int gameNo;
	private long memberNo;
	private int beginContentType;
	private int endContentType;
	private String basisYmdt;

	public IMessage toXdr() {
		ReqGetReceivedGameMailCount2 request = new ReqGetReceivedGameMailCount2();
		// The header is filled first, from state set on the RequestHeader side, before any
		// request-specific field is copied.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.memberNo = memberNo;
		request.beginContentType = beginContentType;
		request.endContentType = endContentType;
		// Passed through unchecked; if setBasisYmdt is never called, null goes into the message.
		request.basisYmdt = basisYmdt;
		return request;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setBeginContentType(int beginContentType) {
		this.beginContentType = beginContentType;
	}

	public void setEndContentType(int endContentType) {
		this.endContentType = endContentType;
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
		ret.append(", \"beginContentType\":").append(beginContentType);
		ret.append(", \"endContentType\":").append(endContentType);
		// The string is wrapped in quotes as it stands, with no escaping, and a null value shows
		// as "null" inside them.
		ret.append(", \"basisYmdt\":\"").append(basisYmdt).append('"');
		ret.append('}');
		return ret.toString();
	}

}
