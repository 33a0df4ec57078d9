/*
 * Casts the incoming message to AnsSetAdditionalSocialData, throwing ClassCastException for any
 * other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetAdditionalSocialData;
import com.nhncorp.hsp.connector.response.ResponseSetAdditionalSocialData;

public class ResponseSetAdditionalSocialDataImpl extends ResponseHeader implements ResponseSetAdditionalSocialData {
	@Override
	public void load(IMessage iMessage) {
		AnsSetAdditionalSocialData xdr = (AnsSetAdditionalSocialData) iMessage;
		this.loadHeader(xdr.header, "SetAdditionalSocialData");
	}
}
