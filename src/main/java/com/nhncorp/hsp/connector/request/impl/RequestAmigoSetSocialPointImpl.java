/*
 * Builds a ReqAmigoSetSocialPoint XDR message from a request carrying a service domain and OAuth
 * provider, plus game, member, add option, opponent and social point. Each setter stores one
 * value. On each call, toXdr creates a fresh message, fills its header through the inherited
 * makeHeader, then copies all seven fields across. toString emits the inherited header text
 * followed by each field.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoSetSocialPoint;
import com.nhncorp.hsp.connector.request.RequestAmigoSetSocialPoint;

public class RequestAmigoSetSocialPointImpl extends RequestHeader implements RequestAmigoSetSocialPoint{
	
	private String serviceDomain;
	private String oauthProvider;
	private String gameNo;
	private String memberNo;
	private String addOption;
	private String opponent;
	/**
	 * A long field that stays 0 until setSocialPoint is called and is copied into the message as
	 * it is.
	 */
	private long socialPoint;

	// ///////////////////////////////////////////////////////////
	// 접근 메소드
	// ///////////////////////////////////////////////////////////
	@Override
	public IMessage toXdr() {
		ReqAmigoSetSocialPoint reqXdr = new ReqAmigoSetSocialPoint();
		// The header is filled before the body fields. Because each call builds a new message,
		// repeated toXdr calls never share a message object.
		makeHeader(reqXdr.header);

		reqXdr.serviceDomain = serviceDomain;
		reqXdr.oauthProvider = oauthProvider;
		reqXdr.gameNo = gameNo;
		reqXdr.memberNo = memberNo;
		reqXdr.addOption = addOption;
		reqXdr.opponent = opponent;
		reqXdr.socialPoint= socialPoint;
		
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
	public void setAddOption(String addOption) {
		this.addOption = addOption;
	}

	@Override
	public void setOpponent(String opponent) {
		this.opponent = opponent;
	}

	@Override
	public void setSocialPoint(long socialPoint) {
		this.socialPoint = socialPoint;
	}

	// ///////////////////////////////////////////////////////////
	// toString
	// ///////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		// super.toString supplies the header portion, placed right after the opening brace.
		builder.append(super.toString());

		builder.append(", \"serviceDomain\":").append(serviceDomain).append('"');
		builder.append(", \"oauthProvider\":").append(oauthProvider).append('"');
		builder.append(", \"gameNo\":").append(gameNo).append('"');
		builder.append(", \"memberNo\":").append(memberNo).append('"');
		builder.append(", \"addOption\":").append(addOption).append('"');
		builder.append(", \"opponent\":").append(opponent).append('"');
		// socialPoint, a long, is appended in decimal, so -3 prints as -3.
		builder.append(", \"socialPoint\":").append(socialPoint);

		builder.append('}');
		return builder.toString();
	}

}
