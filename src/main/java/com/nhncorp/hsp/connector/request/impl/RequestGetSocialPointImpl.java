/*
 * Collects the game number, member number and opponent of a social-point lookup and turns them
 * into a ReqGetSocialPoint message. Callers set the three fields and then call toXdr. toXdr fills
 * the shared header through makeHeader before copying the fields, and any field left unset goes
 * out as zero.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSocialPoint;
import com.nhncorp.hsp.connector.request.RequestGetSocialPoint;

public class RequestGetSocialPointImpl extends RequestHeader implements RequestGetSocialPoint {
	
	private int gameNo;
	private long memberNo;
	private long opponent;
	
	
	/**
	 * Builds a fresh message on each call, so each call also draws a new transaction ID in
	 * makeHeader.
	 */
	public IMessage toXdr() {
		ReqGetSocialPoint msg = new ReqGetSocialPoint();
		makeHeader(msg.header);
		
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.opponent = opponent;
		
		return msg;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetSocialPoint#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetSocialPoint#setMemberNo(long)
	 */
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetSocialPoint#setOpponent(long)
	 */
	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"memberNo\":").append(memberNo);
		b.append(", \"opponent\":").append(opponent);
		b.append('}');
		return b.toString();
	}
}
