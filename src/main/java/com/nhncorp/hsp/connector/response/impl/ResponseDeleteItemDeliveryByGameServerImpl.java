/*
 * Header-only response for AnsDeleteItemDeliveryByGameServer. load passes its header to the
 * inherited loadHeader with the name DeleteItemDeliveryByGameServer.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteItemDeliveryByGameServer;
import com.nhncorp.hsp.connector.response.ResponseDeleteItemDeliveryByGameServer;

public class ResponseDeleteItemDeliveryByGameServerImpl extends ResponseHeader implements ResponseDeleteItemDeliveryByGameServer {
	@Override
	public void load(IMessage iMessage) {
		// Any other message type makes this cast throw ClassCastException.
		AnsDeleteItemDeliveryByGameServer xdr = (AnsDeleteItemDeliveryByGameServer) iMessage;
		this.loadHeader(xdr.header, "DeleteItemDeliveryByGameServer");
	}
}
