/*
 * Loads an AnsGetGameMateCount. Its header goes to the inherited loadHeader with the name
 * GetGameMateCount, then its count is copied for getCount.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameMateCount;
import com.nhncorp.hsp.connector.response.ResponseGetGameMateCount;

public class ResponseGetGameMateCountImpl extends ResponseHeader implements ResponseGetGameMateCount {
	/**
	 * Stays 0 until load runs.
	 */
	private int count;

	@Override
	public void load(IMessage iMessage) {
		// Passing another message type throws ClassCastException here.
		AnsGetGameMateCount xdr = (AnsGetGameMateCount) iMessage;
		this.loadHeader(xdr.header, "GetGameMateCount");
		this.count = xdr.count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		// Gives text such as {<inherited text>, "count":12}.
		builder.append(", \"count\":").append(this.count);
		builder.append('}');
		return builder.toString();
	}
}
