/*
 * Builds the add-social-point request. toXdr fills the header through the inherited makeHeader,
 * then copies the game number, the member, the opponent and the point amount into a new
 * ReqAddSocialPoint message. Unset values go out as 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAddSocialPoint;
import com.nhncorp.hsp.connector.request.RequestAddSocialPoint;

public class RequestAddSocialPointImpl extends RequestHeader implements RequestAddSocialPoint{

	private int gameNo;
	private long memberNo;
	private long opponent;
	/**
	 * An int, forwarded as given. Zero and negative amounts are not rejected here.
	 */
	private int socialPoint;
	
	/**
	 * The header is prepared before the body fields, matching the other header-based requests, so
	 * the returned message is complete.
	 */
	public IMessage toXdr() {
		ReqAddSocialPoint requestAdd = new ReqAddSocialPoint();
		makeHeader(requestAdd.header);
		
		requestAdd.gameNo = gameNo;
		requestAdd.memberNo = memberNo;
		requestAdd.opponent = opponent;
		requestAdd.socialPoint = socialPoint;
		return requestAdd;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}

	public void setSocialPoint(int socialPoint) {
		this.socialPoint = socialPoint;
	}

	/**
	 * Every value is printed bare after the header text. For example, socialPoint 10 adds ,
	 * "socialPoint":10.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"opponent\":").append(this.opponent);
		sb.append(", \"socialPoint\":").append(this.socialPoint);
		sb.append('}');
		return sb.toString();
	}

}
