/*
 * Response whose load casts the message to AnsDismissGameMate and passes its header, with the name
 * DismissGameMate, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDismissGameMate;
import com.nhncorp.hsp.connector.response.ResponseDismissGameMate;

public class ResponseDismissGameMateImpl extends ResponseHeader implements ResponseDismissGameMate {
	@Override
	public void load(IMessage iMessage) {
		AnsDismissGameMate xdr = (AnsDismissGameMate) iMessage;
		this.loadHeader(xdr.header, "DismissGameMate");
	}
}
