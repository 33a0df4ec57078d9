/*
 * Response whose load only casts the message to AnsAcceptGameMate and gives its header, with the
 * name AcceptGameMate, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAcceptGameMate;
import com.nhncorp.hsp.connector.response.ResponseAcceptGameMate;

public class ResponseAcceptGameMateImpl extends ResponseHeader implements ResponseAcceptGameMate {
	@Override
	public void load(IMessage iMessage) {
		AnsAcceptGameMate xdr = (AnsAcceptGameMate) iMessage;
		this.loadHeader(xdr.header, "AcceptGameMate");
	}
}
