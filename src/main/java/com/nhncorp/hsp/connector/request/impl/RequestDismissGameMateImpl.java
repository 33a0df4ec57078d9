/*
 * Copies a game number, a member number and an opponent number into a new ReqDismissGameMate
 * message after the inherited header is written; toString shows the same values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDismissGameMate;
import com.nhncorp.hsp.connector.request.RequestDismissGameMate;

public class RequestDismissGameMateImpl extends RequestHeader implements RequestDismissGameMate{
	private int gameNo;
	private long memberNo;
	private long opponent;

	@Override
	public IMessage toXdr() {
		ReqDismissGameMate msg = new ReqDismissGameMate();
		makeHeader(msg.header);

		// Values go across unchanged, and a field that was never set stays zero; each call builds
		// its own message, so calling it twice gives two separate messages with equal contents.
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.opponent = opponent;

		return msg;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"memberNo\":").append(memberNo);
		sb.append(", \"opponent\":").append(opponent);
		sb.append('}');
		return sb.toString();
	}
}
