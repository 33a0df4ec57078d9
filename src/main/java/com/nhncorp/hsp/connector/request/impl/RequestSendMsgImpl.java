/*
 * Holds the sender and receiver member numbers, a content type code and the message text, and
 * turns them into a ReqSendMsg XDR message. The setters only store values. Each toXdr call builds
 * a new message, fills its header through the inherited makeHeader, then copies the four fields
 * across. toString renders the inherited header text followed by the same four values as a
 * brace-wrapped key/value string.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendMsg;
import com.nhncorp.hsp.connector.request.RequestSendMsg;

public class RequestSendMsgImpl extends RequestHeader implements RequestSendMsg {

	private long senderMemberNo;
	private long receiverMemberNo;
	private int messageContentType;
	private String messageContent;
	
	public IMessage toXdr() {
		ReqSendMsg req = new ReqSendMsg();

		// The header is filled from inherited state before the body. Body fields that were never
		// set go out as Java defaults: 0 for numbers, null for the text.
		makeHeader(req.header);
		
		req.senderMemberNo	= this.senderMemberNo;
		req.receiverMemberNo= this.receiverMemberNo;
		req.messageContentType = this.messageContentType;
		req.messageContent = this.messageContent;
		
		return req;
	}
	
	public void setSenderMemberNo(long memberNo) {
		this.senderMemberNo = memberNo;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	public void setMessageContentType(int messageContentType) {
		this.messageContentType = messageContentType;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		sb.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
		sb.append(", \"messageContentType\":").append(this.messageContentType);
		sb.append(", \"messageContent\":").append(this.messageContent).append('\"');
		sb.append('}');
		return sb.toString();
	}		
}
