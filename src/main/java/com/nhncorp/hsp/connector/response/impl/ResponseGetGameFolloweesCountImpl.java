/*
 * Loads an AnsGetGameFolloweesCount. Its header goes to the inherited loadHeader with the name
 * GetGameFolloweesCount, then its count is copied for getCount.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameFolloweesCount;
import com.nhncorp.hsp.connector.response.ResponseGetGameFolloweesCount;

public class ResponseGetGameFolloweesCountImpl extends ResponseHeader implements ResponseGetGameFolloweesCount {
	/**
	 * Stays 0 until load runs.
	 */
	private int count;

	@Override
	public void load(IMessage iMessage) {
		// Passing any other message type throws ClassCastException here.
		AnsGetGameFolloweesCount xdr = (AnsGetGameFolloweesCount) iMessage;
		this.loadHeader(xdr.header, "GetGameFolloweesCount");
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
