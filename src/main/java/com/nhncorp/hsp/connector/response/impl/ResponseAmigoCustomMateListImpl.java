/*
 * Converts an AnsAmigoCustomMateList answer into a String array of opponents and a return message.
 * Once the inherited loadHeader has taken the header under "AmigoCustomMateList", load copies list
 * elements into the array index by index and then stores returnMessage.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoCustomMateList;
import com.nhncorp.hsp.connector.response.ResponseAmigoCustomMateList;

import java.util.Arrays;

public class ResponseAmigoCustomMateListImpl extends ResponseHeader implements ResponseAmigoCustomMateList {
	private String[] opponents;

	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoCustomMateList xdr = (AnsAmigoCustomMateList)iMessage;
		this.loadHeader(xdr.header, "AmigoCustomMateList");
                int sizeOpponents = xdr.opponents.size();
                // An empty reply list gives a zero-length array; three entries fill slots 0, 1 and
                // 2 in reply order.
                this.opponents = new String[sizeOpponents];
                for (int i = 0; i < sizeOpponents; i++) {
                	// A non-String element throws ClassCastException partway through, leaving
                	// later slots null and returnMessage unchanged.
                	this.opponents[i] = (String) xdr.opponents.get(i);
                }
                this.returnMessage = xdr.returnMessage;
	}

	@Override
	public String[] getOpponents() {
		// Hands out the internal array itself.
		return opponents;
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
		builder.append(", \"opponents\":").append(Arrays.toString(this.opponents));
		builder.append(", \"returnMessage\":").append(this.returnMessage).append('"');
		builder.append('}');
		return builder.toString();
	}
}
