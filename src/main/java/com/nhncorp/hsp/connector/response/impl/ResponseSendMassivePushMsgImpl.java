/*
 * Reads a SendMassivePushMsg answer by casting it to AnsSendMassivePushMsg and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendMassivePushMsg;
import com.nhncorp.hsp.connector.response.ResponseSendMassivePushMsg;

public class ResponseSendMassivePushMsgImpl extends ResponseHeader implements ResponseSendMassivePushMsg {
	@Override
	public void load(IMessage iMessage) {
		AnsSendMassivePushMsg xdr = (AnsSendMassivePushMsg) iMessage;
		this.loadHeader(xdr.header, "SendMassivePushMsg");
	}
}
