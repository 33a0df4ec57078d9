/*
 * Reads a decoded AnsAmigoGetExtraData: load casts the message, hands its header and the label
 * "AmigoGetExtraData" to the inherited loadHeader, and copies extraData and returnMessage for the
 * getters and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoGetExtraData;
import com.nhncorp.hsp.connector.response.ResponseAmigoGetExtraData;

public class ResponseAmigoGetExtraDataImpl extends ResponseHeader implements
		ResponseAmigoGetExtraData {

	/**
	 * Null until load runs; toString then writes it as null between quotes.
	 */
	private String extraData;
	private String returnMessage;

	@Override
	public void load(IMessage message) {
		// A message of any other type fails this cast with ClassCastException before anything is
		// stored.
		AnsAmigoGetExtraData response = (AnsAmigoGetExtraData) message;
		loadHeader(response.header, "AmigoGetExtraData");

		this.extraData = response.extraData;
		this.returnMessage = response.returnMessage;
	}

	@Override
	public String getExtraData() {
		return this.extraData;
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
		builder.append(", \"extraData\":\"").append(this.extraData).append('"');
		builder.append(", \"returnMessage\":\"").append(this.returnMessage)
				.append('"');
		builder.append('}');
		return builder.toString();
	}

}
