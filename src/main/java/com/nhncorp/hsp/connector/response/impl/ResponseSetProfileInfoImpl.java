/*
 * Reads a SetProfileInfo answer: the message is cast to AnsSetProfileInfo and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetProfileInfo;
import com.nhncorp.hsp.connector.response.ResponseSetProfileInfo;

public class ResponseSetProfileInfoImpl extends ResponseHeader implements ResponseSetProfileInfo {

	@Override
	public void load(IMessage iMessage) {
		AnsSetProfileInfo xdr = (AnsSetProfileInfo) iMessage;
		this.loadHeader(xdr.header, "SetProfileInfo");
	}
}
