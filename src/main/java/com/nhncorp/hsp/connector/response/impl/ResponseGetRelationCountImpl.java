/*
 * Decodes a relation-count answer: load casts the message, hands its header to the inherited
 * header loader under the name GetRelationCount and copies the count, which getCount and toString
 * expose afterwards.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRelationCount;
import com.nhncorp.hsp.connector.response.ResponseGetRelationCount;

public class ResponseGetRelationCountImpl extends ResponseHeader implements ResponseGetRelationCount {
	/**
	 * Zero until load runs.
	 */
	private int count;

	@Override
	public void load(IMessage iMessage) {
		AnsGetRelationCount xdr = (AnsGetRelationCount) iMessage;
		this.loadHeader(xdr.header, "GetRelationCount");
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
		// With a parent text of X and a count of 3 this yields {X, "count":3}.
		builder.append(", \"count\":").append(this.count);
		builder.append('}');
		return builder.toString();
	}
}
