/*
 * Reads a SetSocialPoint answer: the message is cast to AnsSetSocialPoint and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetSocialPoint;
import com.nhncorp.hsp.connector.response.ResponseSetSocialPoint;

public class ResponseSetSocialPointImpl extends ResponseHeader implements ResponseSetSocialPoint {
	@Override
	public void load(IMessage iMessage) {
		AnsSetSocialPoint xdr = (AnsSetSocialPoint) iMessage;
		this.loadHeader(xdr.header, "SetSocialPoint");
	}
}
