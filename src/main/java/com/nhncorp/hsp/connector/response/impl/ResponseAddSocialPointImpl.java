/*
 * Response whose load casts the message to AnsAddSocialPoint and passes its header, with the name
 * AddSocialPoint, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAddSocialPoint;
import com.nhncorp.hsp.connector.response.ResponseAddSocialPoint;

public class ResponseAddSocialPointImpl extends ResponseHeader implements ResponseAddSocialPoint {
	@Override
	public void load(IMessage iMessage) {
		AnsAddSocialPoint xdr = (AnsAddSocialPoint) iMessage;
		this.loadHeader(xdr.header, "AddSocialPoint");
	}
}
