/*
 * Casts the incoming message to AnsSendLineAppLinkMessageByMid, throwing ClassCastException for
 * any other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendLineAppLinkMessageByMid;
import com.nhncorp.hsp.connector.response.ResponseSendLineAppLinkMessageByMid;

public class ResponseSendLineAppLinkMessageByMidImpl extends ResponseHeader implements ResponseSendLineAppLinkMessageByMid {
	@Override
	public void load(IMessage iMessage) {
		AnsSendLineAppLinkMessageByMid xdr = (AnsSendLineAppLinkMessageByMid) iMessage;
		this.loadHeader(xdr.header, "SendLineAppLinkMessageByMid");
	}
}
