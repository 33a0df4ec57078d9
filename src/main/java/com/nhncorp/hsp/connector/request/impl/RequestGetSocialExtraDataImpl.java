/*
 * Builds the request message for social extra data about one member and an opponent in one game.
 * toXdr copies gameNo, memberNo and opponent into a new ReqGetSocialExtraData after makeHeader
 * fills its header, and toString prints the same values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSocialExtraData;
import com.nhncorp.hsp.connector.request.RequestGetSocialExtraData;

public class RequestGetSocialExtraDataImpl extends RequestHeader 
 		implements RequestGetSocialExtraData {

	private int gameNo;
	private long memberNo;
	private long opponent;
	
	public IMessage toXdr() {
		ReqGetSocialExtraData xdr = new ReqGetSocialExtraData();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		// opponent is a long like memberNo, and it goes out as 0 if setOpponent was never called.
		xdr.opponent = opponent;
		return xdr;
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
