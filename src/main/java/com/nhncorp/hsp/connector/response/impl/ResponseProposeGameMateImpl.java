/*
 * Reads a ProposeGameMate answer: the message is cast to AnsProposeGameMate and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsProposeGameMate;
import com.nhncorp.hsp.connector.response.ResponseProposeGameMate;

public class ResponseProposeGameMateImpl extends ResponseHeader implements ResponseProposeGameMate {
	@Override
	public void load(IMessage iMessage) {
		AnsProposeGameMate xdr = (AnsProposeGameMate) iMessage;
		this.loadHeader(xdr.header, "ProposeGameMate");
	}
}
