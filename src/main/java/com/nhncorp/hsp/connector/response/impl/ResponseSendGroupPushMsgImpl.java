/*
 * Reads a SendGroupPushMsg answer by casting it to AnsSendGroupPushMsg and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendGroupPushMsg;
import com.nhncorp.hsp.connector.response.ResponseSendGroupPushMsg;

public class ResponseSendGroupPushMsgImpl extends ResponseHeader implements ResponseSendGroupPushMsg {
	@Override
	public void load(IMessage iMessage) {
		AnsSendGroupPushMsg xdr = (AnsSendGroupPushMsg) iMessage;
		this.loadHeader(xdr.header, "SendGroupPushMsg");
	}
}
