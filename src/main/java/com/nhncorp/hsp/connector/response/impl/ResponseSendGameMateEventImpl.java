/*
 * Reads a SendGameMateEvent answer by casting it to AnsSendGameMateEvent and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendGameMateEvent;
import com.nhncorp.hsp.connector.response.ResponseSendGameMateEvent;

public class ResponseSendGameMateEventImpl extends ResponseHeader implements ResponseSendGameMateEvent {
	@Override
	public void load(IMessage iMessage) {
		AnsSendGameMateEvent xdr = (AnsSendGameMateEvent) iMessage;
		this.loadHeader(xdr.header, "SendGameMateEvent");
	}
}
