/*
 * Builds a request that accepts several opponents at once for one member. toXdr fills the header
 * through makeHeader, copies the service domain, the OAuth provider, the game number and the
 * member, then appends each opponent to the message's own list. Unlike the numeric requests beside
 * it, here the game number and the member are carried as strings.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoAcceptMates;
import com.nhncorp.hsp.connector.request.RequestAmigoAcceptMates;

import java.util.Arrays;

public class RequestAmigoAcceptMatesImpl extends RequestHeader implements RequestAmigoAcceptMates{

	private String serviceDomain;
	private String oauthProvider;
	/**
	 * A String, so the value is forwarded exactly as text, with no numeric parsing or range check.
	 */
	private String gameNo;
	private String memberNo;
	/**
	 * Shared with the caller, not copied. It must be non-null by the time toXdr runs.
	 */
	private String[] opponents;
	
	public IMessage toXdr() {
		ReqAmigoAcceptMates requestAccept = new ReqAmigoAcceptMates();
		makeHeader(requestAccept.header);
		
		requestAccept.serviceDomain = serviceDomain;
		requestAccept.oauthProvider = oauthProvider;
		requestAccept.gameNo = gameNo;
		requestAccept.memberNo = memberNo;
		// Opponents are appended in array order. An empty array adds none, and a null array makes
		// Arrays.asList throw NullPointerException before the message is returned.
		requestAccept.opponents.addAll(Arrays.asList(opponents));
		return requestAccept;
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

	public void setOpponents(String[] opponents) {
		this.opponents = opponents;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"serviceDomain\":").append(this.serviceDomain).append('"');
		sb.append(", \"oauthProvider\":").append(this.oauthProvider).append('"');
		sb.append(", \"gameNo\":").append(this.gameNo).append('"');
		sb.append(", \"memberNo\":").append(this.memberNo).append('"');
		// Arrays.toString renders the opponents, for example as [a, b], or as null when the array
		// was never set.
		sb.append(", \"opponents\":").append(Arrays.toString(this.opponents));
		sb.append('}');
		return sb.toString();
	}

}
