/*
 * Carries a query for received game mails of one receiver by contentType. It pages by a mail
 * number offset and a count, not by page number and size, and also carries updateReceivedTimestamp
 * and a free-form option string. The setters store values, and toXdr builds a new
 * ReqGetReceivedGameMails3 on each call, with the header filled from the inherited RequestHeader
 * state before the fields are copied.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMails3;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMails3;

public class RequestGetReceivedGameMails3Impl extends RequestHeader implements RequestGetReceivedGameMails3 {
	private int gameNo;
	private long receiverMemberNo;
	private int contentType;
	private long mailNoOffset;
	private int count;
	private boolean updateReceivedTimestamp;
	private String option;

	public IMessage toXdr() {
		ReqGetReceivedGameMails3 request = new ReqGetReceivedGameMails3();
		// The header is written from the inherited state first; each call returns a new message.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.receiverMemberNo = receiverMemberNo;
		request.contentType = contentType;
		// The offset and count are copied unchecked. Left unset, both go out as 0.
		request.mailNoOffset = mailNoOffset;
		request.count = count;
		request.updateReceivedTimestamp = updateReceivedTimestamp;
		// option is passed by reference; if setOption is never called, null is sent.
		request.option = option;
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

	public void setMailNoOffset(long mailNoOffset) {
		this.mailNoOffset = mailNoOffset;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setUpdateReceivedTimestamp(boolean updateReceivedTimestamp) {
		this.updateReceivedTimestamp = updateReceivedTimestamp;
	}

	public void setOption(String option) {
		this.option = option;
	}

	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"gameNo\":").append(gameNo);
		ret.append(", \"receiverMemberNo\":").append(receiverMemberNo);
		ret.append(", \"contentType\":").append(contentType);
		ret.append(", \"mailNoOffset\":").append(mailNoOffset);
		ret.append(", \"count\":").append(count);
		ret.append(", \"updateReceivedTimestamp\":").append(updateReceivedTimestamp);
		// option is quoted without escaping, so a null option prints as "null" inside the quotes.
		ret.append(", \"option\":\"").append(option).append('"');
		ret.append('}');
		return ret.toString();
	}

}
