/*
 * Reads a SetSocialExtraData answer by casting it to AnsSetSocialExtraData and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetSocialExtraData;
import com.nhncorp.hsp.connector.response.ResponseSetSocialExtraData;

public class ResponseSetSocialExtraDataImpl extends ResponseHeader implements ResponseSetSocialExtraData {
	@Override
	public void load(IMessage iMessage) {
		AnsSetSocialExtraData xdr = (AnsSetSocialExtraData) iMessage;
		this.loadHeader(xdr.header, "SetSocialExtraData");
	}
}
