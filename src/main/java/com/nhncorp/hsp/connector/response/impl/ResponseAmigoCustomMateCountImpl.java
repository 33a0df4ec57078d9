/*
 * Holds a custom-mate count reply. load casts to AnsAmigoCustomMateCount and passes the header to
 * the inherited loadHeader labelled "AmigoCustomMateCount". It then copies count and
 * returnMessage, which the getters return as stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoCustomMateCount;
import com.nhncorp.hsp.connector.response.ResponseAmigoCustomMateCount;

public class ResponseAmigoCustomMateCountImpl extends ResponseHeader implements ResponseAmigoCustomMateCount {

	private long count;

	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoCustomMateCount xdr = (AnsAmigoCustomMateCount)iMessage;
		this.loadHeader(xdr.header, "AmigoCustomMateCount");
		// No range check is applied. A count of 7 in the reply makes getCount() return 7, and the
		// field stays 0 before load.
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
		// Written as a bare number, for example "count":7.
		builder.append(", \"count\":").append(this.count);
		builder.append(", \"returnMessage\":").append(this.returnMessage).append('"');
		builder.append('}');
		return builder.toString();
	}
}
