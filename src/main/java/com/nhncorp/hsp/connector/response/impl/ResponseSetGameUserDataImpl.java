/*
 * Reads a SetGameUserData answer: the message is cast to AnsSetGameUserData and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetGameUserData;
import com.nhncorp.hsp.connector.response.ResponseSetGameUserData;

public class ResponseSetGameUserDataImpl extends ResponseHeader implements ResponseSetGameUserData {
	@Override
	public void load(IMessage iMessage) {
		AnsSetGameUserData xdr = (AnsSetGameUserData) iMessage;
		this.loadHeader(xdr.header, "SetGameUserData");
	}
}
