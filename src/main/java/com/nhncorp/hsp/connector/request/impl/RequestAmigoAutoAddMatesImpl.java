/*
 * Collects the parameters of a request for automatically adding mates and turns them into a
 * ReqAmigoAutoAddMates XDR message. Callers store values through the setters and then call toXdr.
 * toXdr creates a new message, has the inherited makeHeader fill its header, and copies the four
 * strings and every opponent into it. toString prints the same state as brace-wrapped text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoAutoAddMates;
import com.nhncorp.hsp.connector.request.RequestAmigoAutoAddMates;

import java.util.Arrays;

/**
 * @see com.nhncorp.hsp.connector.request.RequestAmigoAutoAddMates
 */
public class RequestAmigoAutoAddMatesImpl extends RequestHeader implements
		RequestAmigoAutoAddMates {
	
	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	private String[] opponents;

	@Override
	public IMessage toXdr() {
		// A new message is built on every call, so calling toXdr twice does not put the opponents
		// into one list twice.
		ReqAmigoAutoAddMates req = new ReqAmigoAutoAddMates();
		this.makeHeader(req.header);
		
		req.serviceDomain = this.serviceDomain;
		req.oauthProvider = this.oauthProvider;
		req.gameNo = this.gameNo;
		req.memberNo = this.memberNo;
		// setOpponents must be called first, because Arrays.asList on a null array throws
		// NullPointerException; an empty array adds nothing.
		req.opponents.addAll(Arrays.asList(this.opponents));
		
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

	/**
	 * The caller's array itself is kept, not a copy, so changes made to it before toXdr show up in
	 * the message.
	 */
	public void setOpponents(String[] opponents) {
		this.opponents = opponents;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append('{');
		buff.append(super.toString());
		buff.append(", \"serviceDomain\":").append(this.serviceDomain).append('\"');
		buff.append(", \"oauthProvider\":").append(this.oauthProvider).append('\"');
		buff.append(", \"gameNo\":").append(this.gameNo).append('\"');
		buff.append(", \"memberNo\":").append(this.memberNo).append('\"');
		buff.append(", \"opponents\":").append(Arrays.toString(this.opponents));
		buff.append('}');
		return buff.toString();
	}
}
