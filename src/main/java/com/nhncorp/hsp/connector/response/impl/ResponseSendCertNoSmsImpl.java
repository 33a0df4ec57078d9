/*
 * Reads a SendCertNoSms answer: the message is cast to AnsSendCertNoSms and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendCertNoSms;
import com.nhncorp.hsp.connector.response.ResponseSendCertNoSms;

public class ResponseSendCertNoSmsImpl extends ResponseHeader implements ResponseSendCertNoSms {
	@Override
	public void load(IMessage iMessage) {
		AnsSendCertNoSms xdr = (AnsSendCertNoSms) iMessage;
		this.loadHeader(xdr.header, "SendCertNoSms");
	}
}
