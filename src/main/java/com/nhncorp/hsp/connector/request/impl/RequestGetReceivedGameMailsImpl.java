/*
 * Builds the request message for mail received by one member in one game, limited by a mail number
 * offset and a count. The setters store values in private fields, and a field that is never set
 * stays 0. toXdr copies the fields into a new ReqGetReceivedGameMails after makeHeader fills its
 * header from the state RequestHeader keeps. toString prints the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMails;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMails;

public class RequestGetReceivedGameMailsImpl extends RequestHeader 
 		implements RequestGetReceivedGameMails {

	private int gameNo;
	private long receiverMemberNo;
	private int contentType;
	private long mailNoOffset;
	private int count;
	
	/**
	 * Each call builds a fresh message from the current field values, so setter calls made
	 * afterwards do not change a message already returned.
	 */
	public IMessage toXdr() {
		ReqGetReceivedGameMails xdr = new ReqGetReceivedGameMails();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.receiverMemberNo = receiverMemberNo;
		xdr.contentType = contentType;
		xdr.mailNoOffset = mailNoOffset;
		xdr.count = count;
		return xdr;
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

	
	public void setMailNoOffset(long mailNoOffset) {
		this.mailNoOffset = mailNoOffset;
	}

	
	public void setCount(int count) {
		this.count = count;
	}


	/**
	 * The header text from super.toString() comes first, then the body fields in the order toXdr
	 * copies them.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
		sb.append(", \"contentType\":").append(this.contentType);
		sb.append(", \"mailNoOffset\":").append(this.mailNoOffset);
		sb.append(", \"count\":").append(this.count);
		sb.append('}');
		return sb.toString();
	}
}
