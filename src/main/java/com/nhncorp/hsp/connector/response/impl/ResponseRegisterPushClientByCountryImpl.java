/*
 * Casts the incoming message to AnsRegisterPushClientByCountry, throwing ClassCastException for
 * any other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRegisterPushClientByCountry;
import com.nhncorp.hsp.connector.response.ResponseRegisterPushClientByCountry;

public class ResponseRegisterPushClientByCountryImpl extends ResponseHeader implements ResponseRegisterPushClientByCountry {
	@Override
	public void load(IMessage iMessage) {
		AnsRegisterPushClientByCountry xdr = (AnsRegisterPushClientByCountry) iMessage;
		this.loadHeader(xdr.header, "RegisterPushClientByCountry");
	}
}
