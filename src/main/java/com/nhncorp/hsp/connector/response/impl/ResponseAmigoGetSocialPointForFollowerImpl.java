/*
 * Reads a decoded AnsAmigoGetSocialPointForFollower: load passes the header with the label
 * "AmigoGetSocialPointForFollower" to the inherited loadHeader and copies socialPoint and
 * returnMessage, which the getters and toString then report.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoGetSocialPointForFollower;
import com.nhncorp.hsp.connector.response.ResponseAmigoGetSocialPointForFollower;

public class ResponseAmigoGetSocialPointForFollowerImpl extends ResponseHeader implements
		ResponseAmigoGetSocialPointForFollower {

	/**
	 * Copied unchanged from the message, so any long, negative included, is kept; it is 0 before
	 * load.
	 */
	private long socialPoint;
	private String returnMessage;

	@Override
	public void load(IMessage message) {
		// The cast fails with ClassCastException for any other message type.
		AnsAmigoGetSocialPointForFollower response = (AnsAmigoGetSocialPointForFollower) message;
		loadHeader(response.header, "AmigoGetSocialPointForFollower");

		this.socialPoint = response.socialPoint;
		this.returnMessage = response.returnMessage;
	}

	@Override
	public long getSocialPoint() {
		return this.socialPoint;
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
		builder.append(", \"socialPoint\":").append(this.socialPoint);
		builder.append(", \"returnMessage\":\"").append(this.returnMessage)
				.append('"');
		builder.append('}');
		return builder.toString();
	}
}
