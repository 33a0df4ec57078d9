/*
 * Carries the four identifying strings of a blocked-mate count request and copies them into a new
 * ReqAmigoBlockMateCount XDR message when toXdr is called. The setters only store values, so any
 * string left unset is passed to the message as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoBlockMateCount;
import com.nhncorp.hsp.connector.request.RequestAmigoBlockMateCount;

/**
 * @see com.nhncorp.hsp.connector.request.RequestAmigoBlockMateCount
 */
public class RequestAmigoBlockMateCountImpl extends RequestHeader implements RequestAmigoBlockMateCount {
	
	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;

	@Override
	public IMessage toXdr() {
		ReqAmigoBlockMateCount req = new ReqAmigoBlockMateCount();
		this.makeHeader(req.header);
		
		// The strings are assigned by reference into the message's public fields; no trimming or
		// validation happens on the way.
		req.serviceDomain = this.serviceDomain;
		req.oauthProvider = this.oauthProvider;
		req.gameNo = this.gameNo;
		req.memberNo = this.memberNo;
		
		return req;
	}

	public void setServiceDomain(String serviceDomain) {
		this.serviceDomain = serviceDomain;
	}

	public void setOauthProvider(String oauthProvider) {
		this.oauthProvider = oauthProvider;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public String toString() {
		// A null field is printed as the text null, since StringBuilder.append writes a null
		// String that way, so toString works even before any setter is called.
		StringBuilder buff = new StringBuilder();
		buff.append('{');
		buff.append(super.toString());
		buff.append(", \"serviceDomain\":").append(this.serviceDomain).append('\"');
		buff.append(", \"oauthProvider\":").append(this.oauthProvider).append('\"');
		buff.append(", \"gameNo\":").append(this.gameNo).append('\"');
		buff.append(", \"memberNo\":").append(this.memberNo).append('\"');
		buff.append('}');
		return buff.toString();
	}
}
