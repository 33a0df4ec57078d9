/*
 * Builds a String array of opponents from a decoded AnsAmigoFollowersList. After the header and
 * the label "AmigoFollowersList" go to the inherited loadHeader, each list element is cast to
 * String and copied by index, and then the return message is kept. The getters return the stored
 * values directly.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAmigoFollowersList;
import com.nhncorp.hsp.connector.response.ResponseAmigoFollowersList;

import java.util.Arrays;

public class ResponseAmigoFollowersListImpl extends ResponseHeader implements
		ResponseAmigoFollowersList {

	private String[] opponents;
	private String returnMessage;

	@Override
	public void load(IMessage message) {
		AnsAmigoFollowersList response = (AnsAmigoFollowersList) message;
		loadHeader(response.header, "AmigoFollowersList");

		int sizeOpponents = response.opponents.size();
		this.opponents = new String[sizeOpponents];
		for (int i = 0; i < sizeOpponents; i++) {
			this.opponents[i] = (String) response.opponents.get(i);
		}
		this.returnMessage = response.returnMessage;
	}

	@Override
	public String[] getOpponents() {
		return this.opponents;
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
		// Arrays.toString prints the elements unquoted, so two ids a1 and b2 become [a1, b2]; it
		// prints null if load has not run.
		builder.append(", \"opponents\":").append(Arrays.toString(opponents));
		builder.append(", \"returnMessage\":\"").append(this.returnMessage)
				.append('"');
		builder.append('}');
		return builder.toString();
	}

}
