/*
 * Builds the follow-relations request for many members at once: the setters store two strings and
 * an array, and toXdr copies the strings and adds each array element to the message's opponents
 * collection after the inherited makeHeader fills its header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAmigoGetFollowRelationsAll;
import com.nhncorp.hsp.connector.request.RequestAmigoGetFollowRelationsAll;

import java.util.Arrays;

public class RequestAmigoGetFollowRelationsAllImpl extends RequestHeader
		implements RequestAmigoGetFollowRelationsAll {

	private String gameNo;
	private String memberNo;
	/**
	 * Stored by reference, so later changes to the caller's array show up in toXdr and toString.
	 */
	private String[] opponents;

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
		ReqAmigoGetFollowRelationsAll msg = new ReqAmigoGetFollowRelationsAll();
		makeHeader(msg.header);

		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		// A null array makes Arrays.asList throw NullPointerException, so setOpponents must be
		// called first; an empty array adds nothing.
		msg.opponents.addAll(Arrays.asList(opponents));

		return msg;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("{");
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo).append('\"');
		sb.append(", \"memberNo\":").append(memberNo).append('\"');
		// Arrays.toString prints a null array as null and, for example, {"a","b"} as [a, b].
		sb.append(", \"opponents\":").append(Arrays.toString(opponents));
		sb.append('}');

		return sb.toString();
	}

}
