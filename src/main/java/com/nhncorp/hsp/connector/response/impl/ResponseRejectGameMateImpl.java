/*
 * Reads a RejectGameMate answer: the message is cast to AnsRejectGameMate and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRejectGameMate;
import com.nhncorp.hsp.connector.response.ResponseRejectGameMate;

public class ResponseRejectGameMateImpl extends ResponseHeader implements ResponseRejectGameMate {
	@Override
	public void load(IMessage iMessage) {
		AnsRejectGameMate xdr = (AnsRejectGameMate) iMessage;
		this.loadHeader(xdr.header, "RejectGameMate");
	}
}
