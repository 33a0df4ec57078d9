/*
 * Holds the result of a block-mate count query. load casts to AnsAmigoBlockMateCount and routes
 * the header through the inherited loadHeader with the label "AmigoBlockMateCount". It then copies
 * the count and the return message, which the two getters return unchanged.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoBlockMateCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoBlockMateCount;

public class ResponseAmigoBlockMateCountImpl extends ResponseHeader implements ResponseAmigoBlockMateCount {

	private long count;

	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoBlockMateCount xdr = (AnsAmigoBlockMateCount)iMessage;
		this.loadHeader(xdr.header, "AmigoBlockMateCount");
		// Stored without checks. A reply carrying count 42 makes getCount() return 42, and the
		// field stays 0 if load is never called.
		this.count = xdr.count;
		this.returnMessage = xdr.returnMessage;
	}

	@Override
	public long getCount() {
		return count;
	}

	@Override
	public String getReturnMessage() {
		return returnMessage;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		// The count is written as a bare number, for example "count":42.
		builder.append(", \"count\":").append(this.count);
		builder.append(", \"returnMessage\":").append(this.returnMessage).append('"');
		builder.append('}');
		return builder.toString();
	}
}
