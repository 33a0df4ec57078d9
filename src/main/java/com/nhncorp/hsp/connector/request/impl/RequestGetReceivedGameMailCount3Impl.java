/*
 * Carries a received-game-mail count query with a begin and an end content type, a basisYmdt
 * string and an includeDeleted flag. The setters store values without checks. Each toXdr call
 * builds a new ReqGetReceivedGameMailCount3, fills its header from the inherited RequestHeader
 * state, and then copies every field. The field set matches RequestGetReceivedGameMailCount2Impl
 * plus includeDeleted.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMailCount3;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMailCount3;

public class RequestGetReceivedGameMailCount3Impl extends RequestHeader implements RequestGetReceivedGameMailCount3 {
	private int gameNo;
	private long memberNo;
	private int beginContentType;
	private int endContentType;
	private String basisYmdt;
	private boolean includeDeleted;

	public IMessage toXdr() {
		ReqGetReceivedGameMailCount3 request = new ReqGetReceivedGameMailCount3();
		// makeHeader runs before the field copies, so the header reflects whatever RequestHeader
		// state is set at the moment toXdr is called.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.memberNo = memberNo;
		request.beginContentType = beginContentType;
		request.endContentType = endContentType;
		// No format check is done here; a null basisYmdt is sent as null.
		request.basisYmdt = basisYmdt;
		// This goes out false unless setIncludeDeleted(true) has been called, since false is the
		// boolean default.
		request.includeDeleted = includeDeleted;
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
	public void setIncludeDeleted(boolean includeDeleted) {
		this.includeDeleted = includeDeleted;
	}

	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"gameNo\":").append(gameNo);
		ret.append(", \"memberNo\":").append(memberNo);
		ret.append(", \"beginContentType\":").append(beginContentType);
		ret.append(", \"endContentType\":").append(endContentType);
		// The value is quoted as-is with no escaping, so a null prints as "null".
		ret.append(", \"basisYmdt\":\"").append(basisYmdt).append('"');
		// The boolean is written unquoted as true or false.
		ret.append(", \"includeDeleted\":").append(includeDeleted);
		ret.append('}');
		return ret.toString();
	}

}
