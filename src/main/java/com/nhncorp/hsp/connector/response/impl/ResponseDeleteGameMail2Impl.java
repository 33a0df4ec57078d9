/*
 * Response whose load casts the message to AnsDeleteGameMail2 and passes its header, with the name
 * DeleteGameMail2, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteGameMail2;
import com.nhncorp.hsp.connector.response.ResponseDeleteGameMail2;

public class ResponseDeleteGameMail2Impl extends ResponseHeader implements ResponseDeleteGameMail2 {
	@Override
	public void load(IMessage iMessage) {
		AnsDeleteGameMail2 xdr = (AnsDeleteGameMail2) iMessage;
		this.loadHeader(xdr.header, "DeleteGameMail2");
	}
}
