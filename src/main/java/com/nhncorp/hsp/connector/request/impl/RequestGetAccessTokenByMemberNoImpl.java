/*
 * Carries a member number and a game number into a new ReqGetAccessTokenByMemberNo message after
 * the inherited header is written; toString prints both values after the inherited text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetAccessTokenByMemberNo;
import com.nhncorp.hsp.connector.request.RequestGetAccessTokenByMemberNo;

public class RequestGetAccessTokenByMemberNoImpl extends RequestHeader implements RequestGetAccessTokenByMemberNo {

	private long memberNo;
	private int gameNo;

	@Override
	public IMessage toXdr() {
    	ReqGetAccessTokenByMemberNo msg = new ReqGetAccessTokenByMemberNo();
    	makeHeader(msg.header);

    	// Either value stays zero if its setter was never called, and no range check is made here.
    	msg.memberNo = memberNo;
    	msg.gameNo = gameNo;
    	
    	return msg;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(memberNo);
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append('}');
		return sb.toString();
	}
	
}
