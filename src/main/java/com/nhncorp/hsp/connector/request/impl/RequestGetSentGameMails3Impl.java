/*
 * Builds the request message for mail sent by one member in one game, with the content type given
 * as a range from beginContentType to endContentType. The rest of the query works like the paged
 * form: a basisYmdt string, a page number and a page size. toXdr copies every field into a new
 * ReqGetSentGameMails3 after makeHeader fills its header, and toString prints them in the same
 * order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSentGameMails3;
import com.nhncorp.hsp.connector.request.RequestGetSentGameMails3;

public class RequestGetSentGameMails3Impl extends RequestHeader 
 		implements RequestGetSentGameMails3 {

	private int gameNo;
	private long senderMemberNo;
	private int beginContentType;
	private int endContentType;
	private String basisYmdt;
	private int pageNo;
	private int pageSize;
	
	public IMessage toXdr() {
		ReqGetSentGameMails3 xdr = new ReqGetSentGameMails3();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.senderMemberNo = senderMemberNo;
		// Both bounds are copied as given, and nothing here checks that begin is no greater than
		// end.
		xdr.beginContentType = beginContentType;
		xdr.endContentType = endContentType;
		// The basis string goes out unchanged, and it is null if setBasisYmdt was never called.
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

	
	public void setBeginContentType(int beginContentType) {
		this.beginContentType = beginContentType;
	}

	
	public void setEndContentType(int endContentType) {
		this.endContentType = endContentType;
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
		sb.append(", \"beginContentType\":").append(this.beginContentType);
		sb.append(", \"endContentType\":").append(this.endContentType);
		// The value is wrapped in quotes, so null prints as "null".
		sb.append(", \"basisYmdt\":\"").append(this.basisYmdt).append('"');
		sb.append(", \"pageNo\":").append(this.pageNo);
		sb.append(", \"pageSize\":").append(this.pageSize);
		sb.append('}');
		return sb.toString();
	}
}
