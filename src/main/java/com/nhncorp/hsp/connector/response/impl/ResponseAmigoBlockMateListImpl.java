/*
 * Converts an AnsAmigoBlockMateList answer into a plain String array of opponents and a return
 * message. After the inherited loadHeader handles the header under "AmigoBlockMateList", load
 * copies each list element into the array by index and then stores returnMessage.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoBlockMateList;
import com.nhncorp.hsp.connector.response.ResponseAmigoBlockMateList;

import java.util.Arrays;

public class ResponseAmigoBlockMateListImpl extends ResponseHeader implements ResponseAmigoBlockMateList {
	private String[] opponents;

	private String returnMessage;

	@Override
	public void load(IMessage iMessage) {
		AnsAmigoBlockMateList xdr = (AnsAmigoBlockMateList)iMessage;
		this.loadHeader(xdr.header, "AmigoBlockMateList");
                int sizeOpponents = xdr.opponents.size();
                // Sized from the reply list, so an empty list gives a zero-length array and a list
                // of two gives slots 0 and 1.
                this.opponents = new String[sizeOpponents];
                for (int i = 0; i < sizeOpponents; i++) {
                	// Each element is cast separately. A non-String entry throws
                	// ClassCastException midway, leaving later slots null and returnMessage
                	// unchanged.
                	this.opponents[i] = (String) xdr.opponents.get(i);
                }
                this.returnMessage = xdr.returnMessage;
	}

	@Override
	public String[] getOpponents() {
		// Returns the internal array, not a copy.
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
