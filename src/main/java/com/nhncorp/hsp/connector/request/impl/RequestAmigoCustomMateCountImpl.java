/*
 * Carries only a game number and a member number, with no service domain or OAuth provider, and
 * copies both into a new ReqAmigoCustomMateCount XDR message in toXdr after the inherited
 * makeHeader fills the message header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoCustomMateCount;
import com.nhncorp.hsp.connector.request.RequestAmigoCustomMateCount;

/**
 * @see com.nhncorp.hsp.connector.request.RequestAmigoCustomMateCount
 */
public class RequestAmigoCustomMateCountImpl extends RequestHeader implements RequestAmigoCustomMateCount {
	
	private String gameNo;
	private String memberNo;

	@Override
	public IMessage toXdr() {
		ReqAmigoCustomMateCount req = new ReqAmigoCustomMateCount();
		this.makeHeader(req.header);
		
		req.gameNo = this.gameNo;
		req.memberNo = this.memberNo;
		
		return req;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public String toString() {
		// The output begins with super.toString() inside the braces, so the inherited header state
		// appears ahead of gameNo and memberNo; null values print as null.
		StringBuilder buff = new StringBuilder();
		buff.append('{');
		buff.append(super.toString());
		buff.append(", \"gameNo\":").append(this.gameNo).append('\"');
		buff.append(", \"memberNo\":").append(this.memberNo).append('\"');
		buff.append('}');
		return buff.toString();
	}
}
