/*
 * Reads a SendRecommendSms answer by casting it to AnsSendRecommendSms and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendRecommendSms;
import com.nhncorp.hsp.connector.response.ResponseSendRecommendSms;

public class ResponseSendRecommendSmsImpl extends ResponseHeader implements ResponseSendRecommendSms {
	@Override
	public void load(IMessage iMessage) {
		AnsSendRecommendSms xdr = (AnsSendRecommendSms) iMessage;
		this.loadHeader(xdr.header, "SendRecommendSms");
	}
}
