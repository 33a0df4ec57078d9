/*
 * Carries a paged query for received game mails of one receiver, filtered by contentType and a
 * basisYmdt string, with pageNo and pageSize. The setters store values, and toXdr builds a new
 * ReqGetReceivedGameMails2 on each call. The header is filled from the inherited RequestHeader
 * state first, then every field is copied as set.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMails2;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMails2;

public class RequestGetReceivedGameMails2Impl extends RequestHeader implements RequestGetReceivedGameMails2 {
	private int gameNo;
	private long receiverMemberNo;
	private int contentType;
	private String basisYmdt;
	private int pageNo;
	private int pageSize;

	public IMessage toXdr() {
		ReqGetReceivedGameMails2 request = new ReqGetReceivedGameMails2();
		// The header must be filled from the inherited state before the message is returned; it is
		// done here before the field copies.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.receiverMemberNo = receiverMemberNo;
		request.contentType = contentType;
		request.basisYmdt = basisYmdt;
		request.pageNo = pageNo;
		// pageNo and pageSize are copied with no range check, so zero or negative values go out
		// unchanged. Both are 0 if the setters were never called.
		request.pageSize = pageSize;
		return request;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setBasisYmdt(String basisYmdt) {
		this.basisYmdt = basisYmdt;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"gameNo\":").append(gameNo);
		ret.append(", \"receiverMemberNo\":").append(receiverMemberNo);
		ret.append(", \"contentType\":").append(contentType);
		// basisYmdt is quoted as-is with no escaping; a null value shows as "null".
		ret.append(", \"basisYmdt\":\"").append(basisYmdt).append('"');
		ret.append(", \"pageNo\":").append(pageNo);
		ret.append(", \"pageSize\":").append(pageSize);
		ret.append('}');
		return ret.toString();
	}

}
