/*
 * Casts a Ping answer to AnsPing and loads only its header; a null message fails with
 * NullPointerException.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsPing;
import com.nhncorp.hsp.connector.response.ResponsePing;

public class ResponsePingImpl extends ResponseHeader implements ResponsePing {
	@Override
	public void load(IMessage iMessage) {
		AnsPing xdr = (AnsPing) iMessage;
		this.loadHeader(xdr.header, "Ping");
	}
}
