/*
 * Maps a GetTransferKey answer onto a response. load fills the header through loadHeader and then
 * copies transferKey and reserved. The getters return them, and toString adds them as quoted
 * entries after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetTransferKey;
import com.nhncorp.hsp.connector.response.ResponseGetTransferKey;

public class ResponseGetTransferKeyImpl extends ResponseHeader implements
		ResponseGetTransferKey {

	private String transferKey;
	private String reserved;

	@Override
	public void load(IMessage _message) {
		AnsGetTransferKey ans = (AnsGetTransferKey) _message;
		loadHeader(ans.header, "GetTransferKey");
		// Both strings are kept exactly as the answer holds them, null included, and stay null
		// until load runs.
		transferKey = ans.transferKey;
		reserved = ans.reserved;
	}

	@Override
	public String getTransferKey() {
		return transferKey;
	}

	@Override
	public String getReserved() {
		return reserved;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"transferKey\":\"").append(transferKey).append('"');
		sb.append(", \"reserved\":\"").append(reserved).append('"');
		sb.append('}');
		return sb.toString();
	}
}
