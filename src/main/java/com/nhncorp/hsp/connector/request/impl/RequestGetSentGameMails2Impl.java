/*
 * Builds the request message for mail sent by one member in one game, filtered by a content type
 * and paged by page number and page size from a basisYmdt string. The setters store the values,
 * toXdr copies them into a new ReqGetSentGameMails2 after makeHeader fills its header, and
 * toString prints them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSentGameMails2;
import com.nhncorp.hsp.connector.request.RequestGetSentGameMails2;

public class RequestGetSentGameMails2Impl extends RequestHeader 
 		implements RequestGetSentGameMails2 {

	private int gameNo;
	private long senderMemberNo;
	private int contentType;
	private String basisYmdt;
	private int pageNo;
	private int pageSize;
	
	public IMessage toXdr() {
		ReqGetSentGameMails2 xdr = new ReqGetSentGameMails2();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.senderMemberNo = senderMemberNo;
		xdr.contentType = contentType;
		// basisYmdt is passed on as given, without parsing or checks, so an unset value stays
		// null.
		xdr.basisYmdt = basisYmdt;
		xdr.pageNo = pageNo;
		xdr.pageSize = pageSize;
		return xdr;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	
	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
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


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		sb.append(", \"contentType\":").append(this.contentType);
		// String fields are wrapped in quotes, so a null value prints as "null" inside the quotes.
		sb.append(", \"basisYmdt\":\"").append(this.basisYmdt).append('"');
		sb.append(", \"pageNo\":").append(this.pageNo);
		sb.append(", \"pageSize\":").append(this.pageSize);
		sb.append('}');
		return sb.toString();
	}
}
