/*
 * Reads a decoded AnsAmigoFollowersCount: load passes the header with the label
 * "AmigoFollowersCount" to the inherited loadHeader, then copies count and returnMessage, which
 * the getters and toString expose afterwards.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoFollowersCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoFollowersCount;

public class ResponseAmigoFollowersCountImpl extends ResponseHeader implements
		ResponseAmigoFollowersCount {

	private long count;
	private String returnMessage;

	@Override
	public void load(IMessage message) {
		AnsAmigoFollowersCount response = (AnsAmigoFollowersCount) message;
		loadHeader(response.header, "AmigoFollowersCount");

		this.count = response.count;
		this.returnMessage = response.returnMessage;
	}

	@Override
	public long getCount() {
		return this.count;
	}

	@Override
	public String getReturnMessage() {
		return this.returnMessage;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"count\":").append(this.count);
		// The message is wrapped in quotes without escaping, and a null message prints as null
		// inside the quotes.
		builder.append(", \"returnMessage\":\"").append(this.returnMessage)
				.append('"');
		builder.append('}');
		return builder.toString();
	}
}
