/*
 * Turns a GetSocialExtraData answer message into a response object. load fills the shared header
 * through loadHeader and then keeps the single extraData string, which the getter returns and
 * toString prints after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSocialExtraData;
import com.nhncorp.hsp.connector.response.ResponseGetSocialExtraData;

public class ResponseGetSocialExtraDataImpl extends ResponseHeader implements
		ResponseGetSocialExtraData {

	private String extraData;
	
	@Override
	public void load(IMessage _message) {
		AnsGetSocialExtraData ans = (AnsGetSocialExtraData) _message;
		loadHeader(ans.header, "GetSocialExtraData");
		extraData = ans.extraData;
	}

	@Override
	public String getExtraData() {
		return extraData;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// A null extraData prints as the word null between the quotes, because StringBuilder
		// appends null as that text.
		sb.append(", \"extraData\":\"").append(extraData).append('"');
		sb.append('}');
		return sb.toString();
	}
}
