/*
 * Collects the fields of a follower-setting request through setters and turns them into a
 * ReqAmigoSetFollowers XDR message in toXdr. toString renders the same fields after the inherited
 * header text. Setters may run in any order, but each field should be set before toXdr. toXdr
 * copies whatever the fields hold at that moment, so unset strings stay null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoSetFollowers;
import com.nhncorp.hsp.connector.request.RequestAmigoSetFollowers;

import java.util.Arrays;

public class RequestAmigoSetFollowersImpl extends RequestHeader implements RequestAmigoSetFollowers {

	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	private String[] opponents;

	// ///////////////////////////////////////////////////////////
	// 접근 메소드
	// ///////////////////////////////////////////////////////////
	@Override
	public IMessage toXdr() {
		ReqAmigoSetFollowers reqXdr = new ReqAmigoSetFollowers();
		// The inherited makeHeader fills the message header first, and the body fields are copied
		// after it.
		makeHeader(reqXdr.header);

		reqXdr.serviceDomain = serviceDomain;
		reqXdr.oauthProvider = oauthProvider;
		reqXdr.gameNo = gameNo;
		reqXdr.memberNo = memberNo;
		// Arrays.asList throws NullPointerException when opponents is null, so setOpponents must
		// run before toXdr. An empty array adds nothing, and {"a","b"} appends two entries in that
		// order.
		reqXdr.opponents.addAll(Arrays.asList(opponents));

		return reqXdr;
	}

	@Override
	public void setServiceDomain(String serviceDomain) {
		this.serviceDomain = serviceDomain;
	}

	@Override
	public void setOauthProvider(String oauthProvider) {
		this.oauthProvider = oauthProvider;
	}

	@Override
	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setOpponents(String[] opponents) {
		// Keeps the caller's array itself rather than a copy, so edits to that array before toXdr
		// change the message.
		this.opponents = opponents;
	}

	// ///////////////////////////////////////////////////////////
	// toString
	// ///////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());

		builder.append(", \"serviceDomain\":").append(serviceDomain).append('"');
		builder.append(", \"oauthProvider\":").append(oauthProvider).append('"');
		builder.append(", \"gameNo\":").append(gameNo).append('"');
		builder.append(", \"memberNo\":").append(memberNo).append('"');
		// Arrays.toString prints the elements as [a, b], or null when no array was set.
		builder.append(", \"opponents\":").append(Arrays.toString(opponents));

		builder.append('}');
		return builder.toString();
	}

}
