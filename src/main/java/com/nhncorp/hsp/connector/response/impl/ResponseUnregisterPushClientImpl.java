/*
 * Reads an UnregisterPushClient answer by casting it to AnsUnregisterPushClient and loading only
 * its header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsUnregisterPushClient;
import com.nhncorp.hsp.connector.response.ResponseUnregisterPushClient;

public class ResponseUnregisterPushClientImpl extends ResponseHeader implements ResponseUnregisterPushClient {
	@Override
	public void load(IMessage iMessage) {
		AnsUnregisterPushClient xdr = (AnsUnregisterPushClient) iMessage;
		this.loadHeader(xdr.header, "UnregisterPushClient");
	}
}
