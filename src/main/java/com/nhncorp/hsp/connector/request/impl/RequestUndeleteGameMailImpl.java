/*
 * Holds a game number, a mail number, and sender and receiver member numbers. On toXdr it copies
 * all four into a new ReqUndeleteGameMail, after handing its header to the inherited makeHeader.
 * toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqUndeleteGameMail;
import com.nhncorp.hsp.connector.request.RequestUndeleteGameMail;

public class RequestUndeleteGameMailImpl extends RequestHeader implements RequestUndeleteGameMail {
	private int gameNo;
	private long mailNo;
	private long senderMemberNo;
	private long receiverMemberNo;
	
	public RequestUndeleteGameMailImpl() {
	}
	
	/**
	 * The sender and receiver are separate fields, so mixing up setSenderMemberNo and
	 * setReceiverMemberNo changes the request. Unset numbers go out as 0.
	 */
	public IMessage toXdr() {
		ReqUndeleteGameMail xdrRequest = new ReqUndeleteGameMail();
		makeHeader(xdrRequest.header);
		
		xdrRequest.gameNo = gameNo;
		xdrRequest.mailNo = mailNo;
		xdrRequest.senderMemberNo = senderMemberNo;
		xdrRequest.receiverMemberNo = receiverMemberNo;
		
		return xdrRequest;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMailNo(long mailNo) {
		this.mailNo = mailNo;
	}

	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	/**
	 * All four fields are numbers and print unquoted, in the same order toXdr copies them.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"mailNo\":").append(mailNo);
		builder.append(", \"senderMemberNo\":").append(senderMemberNo);
		builder.append(", \"receiverMemberNo\":").append(receiverMemberNo);
        builder.append('}');
        return builder.toString();
	}
	
}
