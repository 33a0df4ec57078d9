/*
 * Casts the incoming message to AnsSendLineAppLinkMessageByMemberNo, throwing ClassCastException
 * for any other type, and passes only its header, named SendLineAppLinkMessageByMemberNo, to the
 * inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendLineAppLinkMessageByMemberNo;
import com.nhncorp.hsp.connector.response.ResponseSendLineAppLinkMessageByMemberNo;

public class ResponseSendLineAppLinkMessageByMemberNoImpl extends ResponseHeader implements ResponseSendLineAppLinkMessageByMemberNo {
	@Override
	public void load(IMessage iMessage) {
		AnsSendLineAppLinkMessageByMemberNo xdr = (AnsSendLineAppLinkMessageByMemberNo) iMessage;
		this.loadHeader(xdr.header, "SendLineAppLinkMessageByMemberNo");
	}
}
