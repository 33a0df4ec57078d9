/*
 * Holds the extra-data string and return message from a decoded AnsAmigoGetExtraDataForFollower;
 * load first hands the header, labelled "AmigoGetExtraDataForFollower", to the inherited
 * loadHeader, then copies both strings, and the getters and toString read them back.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoGetExtraDataForFollower;
import com.nhncorp.hsp.connector.response.ResponseAmigoGetExtraDataForFollower;

public class ResponseAmigoGetExtraDataForFollowerImpl extends ResponseHeader
		implements ResponseAmigoGetExtraDataForFollower {

	private String extraData;
	private String returnMessage;

	@Override
	public void load(IMessage message) {
		AnsAmigoGetExtraDataForFollower response = (AnsAmigoGetExtraDataForFollower) message;
		loadHeader(response.header, "AmigoGetExtraDataForFollower");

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
		// Both strings are quoted as they are, with no escaping, so a quote inside extraData
		// passes straight into the output.
		builder.append(", \"extraData\":\"").append(this.extraData).append('"');
		builder.append(", \"returnMessage\":\"").append(this.returnMessage)
				.append('"');
		builder.append('}');
		return builder.toString();
	}
}
