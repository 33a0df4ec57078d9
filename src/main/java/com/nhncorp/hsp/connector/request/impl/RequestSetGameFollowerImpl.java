/*
 * Wraps a game number, member number and one opponent member number into a ReqSetGameFollower XDR
 * message. toXdr fills the header through the inherited makeHeader, then copies the three numbers,
 * and unset values go out as 0. toString prints the header text followed by the same three
 * numbers.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetGameFollower;
import com.nhncorp.hsp.connector.request.RequestSetGameFollower;

public class RequestSetGameFollowerImpl extends RequestHeader implements RequestSetGameFollower {

	private int gameNo;
	private long memberNo;
	private long opponent;
	
	
	@Override
	public IMessage toXdr() {
		ReqSetGameFollower req = new ReqSetGameFollower();
		
		makeHeader(req.header);
		
		req.gameNo = gameNo;
		req.memberNo = memberNo;
		req.opponent = opponent;
		
		return req;
	}
	
	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Stores a single opponent. RequestSetGameFollowersImpl sends several opponents in one message
	 * instead.
	 */
	@Override
	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}
	
	@Override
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
