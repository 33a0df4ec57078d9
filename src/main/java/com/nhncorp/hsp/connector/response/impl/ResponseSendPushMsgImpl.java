/*
 * Casts a SendPushMsg answer to AnsSendPushMsg and loads only its header; a null message fails
 * with NullPointerException.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendPushMsg;
import com.nhncorp.hsp.connector.response.ResponseSendPushMsg;

public class ResponseSendPushMsgImpl extends ResponseHeader implements ResponseSendPushMsg {
	@Override
	public void load(IMessage iMessage) {
		AnsSendPushMsg xdr = (AnsSendPushMsg) iMessage;
		this.loadHeader(xdr.header, "SendPushMsg");
	}
}
