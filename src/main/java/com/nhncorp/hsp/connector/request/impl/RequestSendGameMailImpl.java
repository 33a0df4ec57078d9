/*
 * Packs one game mail into a ReqSendGameMail XDR message: a sender, a single receiver, a content
 * type and a body. The setters only store values. toXdr copies them unchanged into a new message
 * after the inherited makeHeader fills its header, and toString renders them after the header's
 * own string for logging.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendGameMail;
import com.nhncorp.hsp.connector.request.RequestSendGameMail;

public class RequestSendGameMailImpl extends RequestHeader implements RequestSendGameMail {

	// Request Members
	private int gameNo;
	private long senderMemberNo;
	private long receiverMemberNo;
	private int contentType;
	private String content;

	/**
	 * Fields that were never set keep Java defaults, so unset numbers go out as 0 and unset
	 * content goes out as null.
	 */
	public IMessage toXdr() {
		ReqSendGameMail req = new ReqSendGameMail();
		this.makeHeader(req.header);
		req.gameNo = gameNo;
		req.senderMemberNo = senderMemberNo;
		req.receiverMemberNo = receiverMemberNo;
		req.contentType = contentType;
		req.content = content;

		return req;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		// Begins with super.toString(), so the header values appear before this request's own
		// fields.
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"gameNo\":").append(this.gameNo);
		strBuf.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		strBuf.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
		strBuf.append(", \"contentType\":").append(this.contentType);
		strBuf.append(", \"content\":").append(this.content).append('"');
		strBuf.append('}');

		return strBuf.toString();
	}
}
