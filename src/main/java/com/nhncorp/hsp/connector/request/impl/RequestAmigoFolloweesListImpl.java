/*
 * Builds the followee-list request: callers fill six fields through the setters, then toXdr
 * creates a ReqAmigoFolloweesList, has the inherited makeHeader fill its header, and copies each
 * field across unchanged. toString renders the same values after the inherited header text for
 * logging. No field is checked, so whatever was set, including null, goes into the message.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoFolloweesList;
import com.nhncorp.hsp.connector.request.RequestAmigoFolloweesList;

/**
 * 팔로이 리스트
 */
public class RequestAmigoFolloweesListImpl extends RequestHeader implements
		RequestAmigoFolloweesList {

	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	/**
	 * Start position for paging, sent as given; stays 0 if setOffsetNum is never called.
	 */
	private long offsetNum;
	/**
	 * Number of entries asked for, sent as given; defaults to 0 when never set.
	 */
	private long count;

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

	public void setOffsetNum(long offsetNum) {
		this.offsetNum = offsetNum;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public IMessage toXdr() {
		ReqAmigoFolloweesList msg = new ReqAmigoFolloweesList();
		// The header is filled by the inherited makeHeader; this class only hands over the
		// message's header object.
		makeHeader(msg.header);

		msg.serviceDomain = serviceDomain;
		msg.oauthProvider = oauthProvider;
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.offsetNum = offsetNum;
		msg.count = count;

		return msg;
	}

	/**
	 * Wraps the inherited header text and then each field in braces; unset strings print as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("{");
		sb.append(super.toString());
		sb.append(", \"serviceDomain\":").append(serviceDomain).append('\"');
		sb.append(", \"oauthProvider\":").append(oauthProvider).append('\"');
		sb.append(", \"gameNo\":").append(gameNo).append('\"');
		sb.append(", \"memberNo\":").append(memberNo).append('\"');
		sb.append(", \"offsetNum\":").append(offsetNum);
		sb.append(", \"count\":").append(count);
		sb.append('}');

		return sb.toString();
	}

}
