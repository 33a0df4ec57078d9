/*
 * Builds the all-relations request: four strings and an opponents array are stored by the setters,
 * and toXdr copies the strings and adds every array element to the message's opponents collection
 * once the inherited makeHeader has filled the header. toString prints the same values, with the
 * array rendered through Arrays.toString.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetRelationsAll;
import com.nhncorp.hsp.connector.request.RequestAmigoGetRelationsAll;

import java.util.Arrays;

public class RequestAmigoGetRelationsAllImpl extends RequestHeader implements
		RequestAmigoGetRelationsAll {

	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	/**
	 * The array reference itself is kept, not a copy, so the caller must not change it before
	 * toXdr.
	 */
	private String[] opponents;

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

	public IMessage toXdr() {
		ReqAmigoGetRelationsAll msg = new ReqAmigoGetRelationsAll();
		makeHeader(msg.header);

		msg.serviceDomain = serviceDomain;
		msg.oauthProvider = oauthProvider;
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		// Throws NullPointerException if no array was set; an empty array leaves the collection as
		// it was.
		msg.opponents.addAll(Arrays.asList(opponents));

		return msg;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("{");
		sb.append(super.toString());
		sb.append(", \"serviceDomain\":").append(serviceDomain).append('\"');
		sb.append(", \"oauthProvider\":").append(oauthProvider).append('\"');
		sb.append(", \"gameNo\":").append(gameNo).append('\"');
		sb.append(", \"memberNo\":").append(memberNo).append('\"');
		// A null array prints as null, and three names print as [a, b, c].
		sb.append(", \"opponents\":").append(Arrays.toString(opponents));
		sb.append('}');

		return sb.toString();
	}

}
