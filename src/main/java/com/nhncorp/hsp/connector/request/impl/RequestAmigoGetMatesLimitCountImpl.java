/*
 * Builds the mate-limit-count request: four strings set through the setters are copied by toXdr
 * into a new ReqAmigoGetMatesLimitCount, after the inherited makeHeader fills its header. toString
 * lists the same values after the inherited header text. No field is checked, so an unset one
 * reaches the message as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetMatesLimitCount;
import com.nhncorp.hsp.connector.request.RequestAmigoGetMatesLimitCount;

/**
 * 메이트 제한 카운트 가져오기
 */
public class RequestAmigoGetMatesLimitCountImpl extends RequestHeader
		implements RequestAmigoGetMatesLimitCount {

	/**
	 * All four fields are plain strings with no default other than null.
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
	 * The header is filled first; the four body fields are then copied one to one.
	 */
	public IMessage toXdr() {
		ReqAmigoGetMatesLimitCount msg = new ReqAmigoGetMatesLimitCount();
		makeHeader(msg.header);

		msg.serviceDomain = serviceDomain;
		msg.oauthProvider = oauthProvider;
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;

		return msg;
	}

	/**
	 * Output starts with the inherited header text, then the four fields in declaration order.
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
