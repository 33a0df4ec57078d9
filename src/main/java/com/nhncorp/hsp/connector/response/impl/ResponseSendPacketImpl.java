/*
 * Casts a SendPacket answer to AnsSendPacket and loads only its header; a null message fails with
 * NullPointerException.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendPacket;
import com.nhncorp.hsp.connector.response.ResponseSendPacket;

public class ResponseSendPacketImpl extends ResponseHeader implements ResponseSendPacket {
	@Override
	public void load(IMessage iMessage) {
		AnsSendPacket xdr = (AnsSendPacket) iMessage;
		this.loadHeader(xdr.header, "SendPacket");
	}
}
