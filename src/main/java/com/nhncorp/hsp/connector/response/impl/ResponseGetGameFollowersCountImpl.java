/*
 * Loads an AnsGetGameFollowersCount. Its header goes to the inherited loadHeader with the name
 * GetGameFollowersCount, then its count is kept for getCount.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameFollowersCount;
import com.nhncorp.hsp.connector.response.ResponseGetGameFollowersCount;

public class ResponseGetGameFollowersCountImpl extends ResponseHeader implements ResponseGetGameFollowersCount {
	/**
	 * Stays 0 until load runs.
	 */
	private int count;

	@Override
	public void load(IMessage iMessage) {
		// Any other message type throws ClassCastException at this cast.
		AnsGetGameFollowersCount xdr = (AnsGetGameFollowersCount) iMessage;
		this.loadHeader(xdr.header, "GetGameFollowersCount");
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
