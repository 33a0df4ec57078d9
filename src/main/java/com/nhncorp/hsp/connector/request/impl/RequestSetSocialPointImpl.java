/*
 * Holds a game number, a member number, an opponent number and an int social point. On toXdr it
 * copies them into a new ReqSetSocialPoint, after giving its header to the inherited makeHeader.
 * toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetSocialPoint;
import com.nhncorp.hsp.connector.request.RequestSetSocialPoint;

public class RequestSetSocialPointImpl extends RequestHeader implements RequestSetSocialPoint {
	private int gameNo;
	private long memberNo;
	private long opponent;
	private int socialPoint;

	public RequestSetSocialPointImpl() {
	}

	/**
	 * A new message is built on each call, and socialPoint is copied exactly as given, so negative
	 * values pass through unchanged.
	 */
	@Override
	public IMessage toXdr() {
		ReqSetSocialPoint xdrRequest = new ReqSetSocialPoint();
		makeHeader(xdrRequest.header);

		xdrRequest.gameNo = gameNo;
		xdrRequest.memberNo = memberNo;
		xdrRequest.opponent = opponent;
		xdrRequest.socialPoint = socialPoint;

		return xdrRequest;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}

	@Override
	public void setSocialPoint(int socialPoint) {
		this.socialPoint = socialPoint;
	}

	/**
	 * With gameNo 3, memberNo 10, opponent 20 and socialPoint 5, the text after the header reads
	 * "gameNo":3, "memberNo":10, "opponent":20, "socialPoint":5.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"opponent\":").append(opponent);
		builder.append(", \"socialPoint\":").append(socialPoint);
		builder.append('}');
		return builder.toString();
	}
}
