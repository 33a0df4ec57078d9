/*
 * Holds a member number, a game number and a user-data string set through the setters. On toXdr it
 * copies them into a new ReqSetGameUserData, after handing that message's header to the inherited
 * makeHeader. toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetGameUserData;
import com.nhncorp.hsp.connector.request.RequestSetGameUserData;

public class RequestSetGameUserDataImpl extends RequestHeader implements RequestSetGameUserData {
	private long memberNo;
	private int gameNo;
	private String gameUserData;
	
	public RequestSetGameUserDataImpl() {
	}

	/**
	 * Each call builds a fresh message, so setter calls made later do not touch a message already
	 * returned; unset fields go out as 0 or null.
	 */
	public IMessage toXdr() {
		ReqSetGameUserData xdrRequest = new ReqSetGameUserData();
		makeHeader(xdrRequest.header);
		
		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;
		xdrRequest.gameUserData = gameUserData;
		
		return xdrRequest;
	}
	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setGameUserData(String gameUserData) {
		this.gameUserData = gameUserData;
	}

	/**
	 * The superclass text comes first inside the braces, and a null gameUserData prints as "null"
	 * inside quotes.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"gameUserData\":\"").append(gameUserData).append('"');
        builder.append('}');
        return builder.toString();
	}
}
