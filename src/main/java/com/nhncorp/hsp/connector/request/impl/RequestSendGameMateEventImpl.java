/*
 * Turns a game-mate event into a ReqSendGameMateEvent XDR message, naming the receiver, the game,
 * the opponent and a one-byte event type. The setters store the values, and toXdr copies them
 * unchanged into a new message whose header comes from the inherited makeHeader. toString lists
 * the values for logging.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendGameMateEvent;
import com.nhncorp.hsp.connector.request.RequestSendGameMateEvent;

public class RequestSendGameMateEventImpl extends RequestHeader implements RequestSendGameMateEvent {

	// Request Members
	private long receiverMemberNo;
	private int gameNo;
	private long opponentMemberNo;
	/**
	 * Held as a byte, so the event type is limited to -128..127 and is sent exactly as given.
	 */
	private byte gameMateEventType;

	/**
	 * Nothing checks that the setters were called, so any unset member goes out as 0.
	 */
	public IMessage toXdr() {
		ReqSendGameMateEvent req = new ReqSendGameMateEvent();
		this.makeHeader(req.header);
		req.receiverMemberNo = receiverMemberNo;
		req.gameNo = gameNo;
		req.opponentMemberNo = opponentMemberNo;
		req.gameMateEventType = gameMateEventType;

		return req;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setOpponentMemberNo(long opponentMemberNo) {
		this.opponentMemberNo = opponentMemberNo;
	}

	public void setGameMateEventType(byte gameMateEventType) {
		this.gameMateEventType = gameMateEventType;
	}

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
		strBuf.append(", \"gameNo\":").append(this.gameNo);
		strBuf.append(", \"opponentMemberNo\":").append(this.opponentMemberNo);
		strBuf.append(", \"gameMateEventType\":").append(this.gameMateEventType);
		strBuf.append('}');

		return strBuf.toString();
	}
}
