/*
 * Builds the accept-game-mate request message. toXdr first has the inherited makeHeader fill in
 * the new message's header, then copies the game number, the member and the opponent into the
 * body. Every call returns a separate message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAcceptGameMate;
import com.nhncorp.hsp.connector.request.RequestAcceptGameMate;

public class RequestAcceptGameMateImpl extends RequestHeader implements RequestAcceptGameMate{

	private int gameNo;
	private long memberNo;
	private long opponent;
	
	public IMessage toXdr() {
		ReqAcceptGameMate requestAccept = new ReqAcceptGameMate();
		// The header is filled before the body so each message carries the base class's header
		// data. Skipping this leaves the header as the message constructed it.
		makeHeader(requestAccept.header);
		
		requestAccept.gameNo = gameNo;
		requestAccept.memberNo = memberNo;
		requestAccept.opponent = opponent;
		return requestAccept;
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

	/**
	 * All three values are numeric and printed bare. For example, opponent 42 adds , "opponent":42
	 * after the header text.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"opponent\":").append(this.opponent);
		sb.append('}');
		return sb.toString();
	}


}
