/*
 * Reads a ReplaceMemberNoForGuestLogin answer into a response. load fills the header through
 * loadHeader and keeps returnMessage, which the getter returns and toString adds in quotes after
 * the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsReplaceMemberNoForGuestLogin;
import com.nhncorp.hsp.connector.response.ResponseReplaceMemberNoForGuestLogin;

public class ResponseReplaceMemberNoForGuestLoginImpl extends ResponseHeader
		implements ResponseReplaceMemberNoForGuestLogin {

	private String returnMessage;

	@Override
	public void load(IMessage _message) {
		AnsReplaceMemberNoForGuestLogin ans = (AnsReplaceMemberNoForGuestLogin) _message;
		loadHeader(ans.header, "ReplaceMemberNoForGuestLogin");
		returnMessage = ans.returnMessage;
	}

	@Override
	public String getReturnMessage() {
		return returnMessage;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// A null message appears as the word null between the quotes.
		sb.append(", \"returnMessage\":\"").append(returnMessage).append('"');
		sb.append('}');
		return sb.toString();
	}
}
