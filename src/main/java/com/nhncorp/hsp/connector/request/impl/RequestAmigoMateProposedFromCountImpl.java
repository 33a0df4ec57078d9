/*
 * Builds the request for the count of mate proposals: four strings set through the setters are
 * copied by toXdr into a new ReqAmigoMateProposedFromCount, whose header the inherited makeHeader
 * fills first. toString lists the same values after the inherited header text. Values are not
 * checked, so an unset field reaches the message as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoMateProposedFromCount;
import com.nhncorp.hsp.connector.request.RequestAmigoMateProposedFromCount;

/**
 * 메이트신청한 리스트 개수를 가져온다.
 */
public class RequestAmigoMateProposedFromCountImpl extends RequestHeader
		implements RequestAmigoMateProposedFromCount {

	/**
	 * Holds the same four identifying strings as the other count requests.
	 */
	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;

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
	 * A fresh message is built on each call from the current field values.
	 */
	public IMessage toXdr() {
		ReqAmigoMateProposedFromCount msg = new ReqAmigoMateProposedFromCount();
		makeHeader(msg.header);

		msg.serviceDomain = serviceDomain;
		msg.oauthProvider = oauthProvider;
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;

		return msg;
	}

	/**
	 * Header text first, then the four fields in the order toXdr copies them.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("{");
		sb.append(super.toString());
		sb.append(", \"serviceDomain\":").append(serviceDomain).append('\"');
		sb.append(", \"oauthProvider\":").append(oauthProvider).append('\"');
		sb.append(", \"gameNo\":").append(gameNo).append('\"');
		sb.append(", \"memberNo\":").append(memberNo).append('\"');
		sb.append('}');

		return sb.toString();
	}

}
