/*
 * Builds the mate-relations request: the setters store four strings and an array of other members,
 * and toXdr copies the strings into a new ReqAmigoGetRelations and adds each array element to its
 * opponents collection after the inherited makeHeader fills the header. toString lists the same
 * values for logging.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetRelations;
import com.nhncorp.hsp.connector.request.RequestAmigoGetRelations;

import java.util.Arrays;

/**
 * 메이트 관계 정보를 가져온다.
 */
public class RequestAmigoGetRelationsImpl extends RequestHeader implements
		RequestAmigoGetRelations {

	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	/**
	 * Kept by reference; edits the caller makes to the array before toXdr are carried into the
	 * message.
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
		ReqAmigoGetRelations msg = new ReqAmigoGetRelations();
		makeHeader(msg.header);

		msg.serviceDomain = serviceDomain;
		msg.oauthProvider = oauthProvider;
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		// Arrays.asList needs a non-null array, so toXdr throws NullPointerException if
		// setOpponents was never called.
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
		// Arrays.toString renders the elements in order, for example [x, y]; a null array gives
		// null.
		sb.append(", \"opponents\":").append(Arrays.toString(opponents));
		sb.append('}');

		return sb.toString();
	}
}
