/*
 * Gathers the mail number, sender and receiver member numbers, content type and content for a mail
 * change and emits them as a ReqModifyGameMail2 message. Unlike the plain modify-mail request, it
 * also carries the sender and the receiver. toXdr builds a new message on each call, filling the
 * header through makeHeader first and then copying the five fields in declaration order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqModifyGameMail2;
import com.nhncorp.hsp.connector.request.RequestModifyGameMail2;

public class RequestModifyGameMail2Impl extends RequestHeader implements RequestModifyGameMail2 {
	
	private long mailNo;
	private long senderMemberNo;
	private long receiverMemberNo;
	/**
	 * Stored and sent as a plain int; its meaning is not interpreted here.
	 */
	private int contentType;
	private String content;
	
	
	/**
	 * Fields left unset go out as defaults, zero for the numeric fields and null for content, and
	 * nothing is validated before the message is returned.
	 */
	public IMessage toXdr() {
		ReqModifyGameMail2 msg = new ReqModifyGameMail2();
		makeHeader(msg.header);
		
		msg.mailNo = mailNo;
		msg.senderMemberNo = senderMemberNo;
		msg.receiverMemberNo = receiverMemberNo;
		msg.contentType = contentType;
		msg.content = content;
		return msg;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail2#setMailNo(long)
	 */
	public void setMailNo(long mailNo) {
		this.mailNo = mailNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail2#setSenderMemberNo(long)
	 */
	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail2#setReceiverMemberNo(long)
	 */
	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail2#setContentType(int)
	 */
	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMail2#setContent(java.lang.String)
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	@Override
	public String toString() {
		// The output wraps the header's own brace-wrapped text first, for example
		// {{"transactionId":9, "context":null, ...}, "mailNo":3, ...}.
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"mailNo\":").append(mailNo);
		b.append(", \"senderMemberNo\":").append(senderMemberNo);
		b.append(", \"receiverMemberNo\":").append(receiverMemberNo);
		b.append(", \"contentType\":").append(contentType);
		b.append(", \"content\":").append(content).append('"');
		b.append('}');
		return b.toString();
	}
}
