/*
 * Wraps an AnsAmigoAutoAddMates answer. load sends its header to the inherited loadHeader labelled
 * "AmigoAutoAddMates" and keeps the return message. getReturnMessage hands that message back, and
 * toString appends it after the inherited text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoAutoAddMates;
import com.nhncorp.hsp.connector.response.ResponseAmigoAutoAddMates;

public class ResponseAmigoAutoAddMatesImpl extends ResponseHeader implements ResponseAmigoAutoAddMates {
	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoAutoAddMates xdr = (AnsAmigoAutoAddMates)iMessage;
		this.loadHeader(xdr.header, "AmigoAutoAddMates");
		// Copied as-is; a null message from the reply stays null here.
		this.returnMessage = xdr.returnMessage;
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
		builder.append(", \"returnMessage\":").append(this.returnMessage).append('"');
		builder.append('}');
		return builder.toString();
	}
}
