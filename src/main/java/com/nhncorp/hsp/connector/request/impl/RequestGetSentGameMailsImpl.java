/*
 * Builds the request message for mail sent by one member in one game, filtered by a content type
 * and limited by a mail number offset and a count. The setters store the values, toXdr copies them
 * into a new ReqGetSentGameMails after makeHeader fills its header, and toString prints them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSentGameMails;
import com.nhncorp.hsp.connector.request.RequestGetSentGameMails;

public class RequestGetSentGameMailsImpl extends RequestHeader 
 		implements RequestGetSentGameMails {

	private int gameNo;
	private long senderMemberNo;
	private int contentType;
	private long mailNoOffset;
	private int count;
	
	public IMessage toXdr() {
		ReqGetSentGameMails xdr = new ReqGetSentGameMails();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.senderMemberNo = senderMemberNo;
		xdr.contentType = contentType;
		// Both limits are copied as given. If their setters are never called, both go out as 0.
		xdr.mailNoOffset = mailNoOffset;
		xdr.count = count;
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

	
	public void setMailNoOffset(long mailNoOffset) {
		this.mailNoOffset = mailNoOffset;
	}

	
	public void setCount(int count) {
		this.count = count;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		sb.append(", \"contentType\":").append(this.contentType);
		sb.append(", \"mailNoOffset\":").append(this.mailNoOffset);
		sb.append(", \"count\":").append(this.count);
		sb.append('}');
		return sb.toString();
	}
}
