/*
 * Holds a member number, a game number, a String key and a long value. On toXdr it copies them
 * into a new ReqSingleGameSendCustomData, whose header is first handed to the inherited
 * makeHeader. toString renders the same values as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSingleGameSendCustomData;
import com.nhncorp.hsp.connector.request.RequestSingleGameSendCustomData;

public class RequestSingleGameSendCustomDataImpl extends RequestHeader implements RequestSingleGameSendCustomData {
	private long memberNo;
	private int gameNo;
	private String customKey;
	/**
	 * Unlike customKey, this is a long, so toString prints it without quotes.
	 */
	private long customValue;

	public RequestSingleGameSendCustomDataImpl() {
	}

	/**
	 * Each call builds a new message, and an unset customKey goes out as null while customValue
	 * defaults to 0.
	 */
	public IMessage toXdr() {
		ReqSingleGameSendCustomData xdrRequest = new ReqSingleGameSendCustomData();
		makeHeader(xdrRequest.header);

		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;
		xdrRequest.customKey = customKey;
		xdrRequest.customValue = customValue;

		return xdrRequest;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setCustomKey(String customKey) {
		this.customKey = customKey;
	}

	public void setCustomValue(long customValue) {
		this.customValue = customValue;
	}

	/**
	 * With customKey "level" and customValue 7, the text holds "customKey":"level",
	 * "customValue":7.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"customKey\":\"").append(customKey).append('"');
		builder.append(", \"customValue\":").append(customValue);
		builder.append('}');
		return builder.toString();
	}
}
