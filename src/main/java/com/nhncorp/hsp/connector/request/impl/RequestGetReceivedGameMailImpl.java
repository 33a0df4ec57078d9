/*
 * Carries a request for one received game mail, identified by game, mail number, sender and
 * receiver, plus a flag named updateReceivedTimestamp. The setters store values only. Each toXdr
 * call creates a new ReqGetReceivedGameMail, lets makeHeader fill its header from inherited state,
 * and then copies all five fields.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMail;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMail;

public class RequestGetReceivedGameMailImpl extends RequestHeader implements RequestGetReceivedGameMail {
	private int gameNo;
	private long mailNo;
	private long senderMemberNo;
	private long receiverMemberNo;
	private boolean updateReceivedTimestamp;

	public IMessage toXdr() {
		ReqGetReceivedGameMail request = new ReqGetReceivedGameMail();
		// Header first, from the inherited RequestHeader state; a new message is built on every
		// call, so earlier results are not changed by later setter calls.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.mailNo = mailNo;
		request.senderMemberNo = senderMemberNo;
		request.receiverMemberNo = receiverMemberNo;
		// This is false unless setUpdateReceivedTimestamp(true) was called. The id fields before
		// it default to 0 when unset.
		request.updateReceivedTimestamp = updateReceivedTimestamp;
		return request;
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

	public void setUpdateReceivedTimestamp(boolean updateReceivedTimestamp) {
		this.updateReceivedTimestamp = updateReceivedTimestamp;
	}

	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"gameNo\":").append(gameNo);
		ret.append(", \"mailNo\":").append(mailNo);
		ret.append(", \"senderMemberNo\":").append(senderMemberNo);
		ret.append(", \"receiverMemberNo\":").append(receiverMemberNo);
		// The boolean and the numeric ids are written without quotes.
		ret.append(", \"updateReceivedTimestamp\":").append(updateReceivedTimestamp);
		ret.append('}');
		return ret.toString();
	}

}
