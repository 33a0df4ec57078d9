/*
 * Reads a SendRecommendEmail answer by casting it to AnsSendRecommendEmail and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendRecommendEmail;
import com.nhncorp.hsp.connector.response.ResponseSendRecommendEmail;

public class ResponseSendRecommendEmailImpl extends ResponseHeader implements ResponseSendRecommendEmail {
	@Override
	public void load(IMessage iMessage) {
		AnsSendRecommendEmail xdr = (AnsSendRecommendEmail) iMessage;
		this.loadHeader(xdr.header, "SendRecommendEmail");
	}
}
