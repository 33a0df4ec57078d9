/*
 * Builds the extra-data request: five strings set through the setters are copied by toXdr into a
 * new ReqAmigoGetExtraData, whose header the inherited makeHeader fills first, and toString lists
 * them after the inherited header text. It carries the same values as the follower variant plus
 * service domain and OAuth provider.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetExtraData;
import com.nhncorp.hsp.connector.request.RequestAmigoGetExtraData;

/**
 * 메이트 추가 데이터 가져오기
 */
public class RequestAmigoGetExtraDataImpl extends RequestHeader implements
		RequestAmigoGetExtraData {

	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	/**
	 * A single member name, passed through as given; null if setOpponent is never called.
	 */
	private String opponent;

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

	public void setOpponent(String opponent) {
		this.opponent = opponent;
	}

	/**
	 * Every call builds a fresh message from the current field values; nothing is validated here.
	 */
	public IMessage toXdr() {
		ReqAmigoGetExtraData msg = new ReqAmigoGetExtraData();
		makeHeader(msg.header);

		msg.serviceDomain = serviceDomain;
		msg.oauthProvider = oauthProvider;
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.opponent = opponent;

		return msg;
	}

	/**
	 * Field order in the text matches the order in which toXdr copies them.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("{");
		sb.append(super.toString());
		sb.append(", \"serviceDomain\":").append(serviceDomain).append('\"');
		sb.append(", \"oauthProvider\":").append(oauthProvider).append('\"');
		sb.append(", \"gameNo\":").append(gameNo).append('\"');
		sb.append(", \"memberNo\":").append(memberNo).append('\"');
		sb.append(", \"opponent\":").append(opponent).append('\"');
		sb.append('}');

		return sb.toString();
	}

}
