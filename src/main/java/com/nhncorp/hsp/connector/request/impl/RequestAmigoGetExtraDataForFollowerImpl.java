/*
 * Builds the follower extra-data request from three strings: the setters store them, toXdr copies
 * them into a new ReqAmigoGetExtraDataForFollower after the inherited makeHeader fills its header,
 * and toString lists them for logging.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetExtraDataForFollower;
import com.nhncorp.hsp.connector.request.RequestAmigoGetExtraDataForFollower;

public class RequestAmigoGetExtraDataForFollowerImpl extends RequestHeader
		implements RequestAmigoGetExtraDataForFollower {

	private String gameNo;
	private String memberNo;
	/**
	 * Other member the lookup is about, passed through as given.
	 */
	private String opponent;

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
	 * This message has no service-domain or OAuth-provider fields.
	 */
	public IMessage toXdr() {
		ReqAmigoGetExtraDataForFollower msg = new ReqAmigoGetExtraDataForFollower();
		makeHeader(msg.header);

		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.opponent = opponent;

		return msg;
	}

	/**
	 * Prints the header text followed by gameNo, memberNo and opponent.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("{");
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo).append('\"');
		sb.append(", \"memberNo\":").append(memberNo).append('\"');
		sb.append(", \"opponent\":").append(opponent).append('\"');
		sb.append('}');

		return sb.toString();
	}

}
