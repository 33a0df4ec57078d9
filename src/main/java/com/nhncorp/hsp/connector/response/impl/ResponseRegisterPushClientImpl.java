/*
 * Reads a RegisterPushClient answer by casting it to AnsRegisterPushClient and loading only its
 * header; the body keeps nothing.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRegisterPushClient;
import com.nhncorp.hsp.connector.response.ResponseRegisterPushClient;

public class ResponseRegisterPushClientImpl extends ResponseHeader implements ResponseRegisterPushClient {
	@Override
	public void load(IMessage iMessage) {
		AnsRegisterPushClient xdr = (AnsRegisterPushClient) iMessage;
		this.loadHeader(xdr.header, "RegisterPushClient");
	}
}
