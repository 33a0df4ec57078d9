/*
 * Reads a ModifyGameMail answer: the message is cast to AnsModifyGameMail and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsModifyGameMail;
import com.nhncorp.hsp.connector.response.ResponseModifyGameMail;

public class ResponseModifyGameMailImpl extends ResponseHeader implements ResponseModifyGameMail {
	@Override
	public void load(IMessage iMessage) {
		AnsModifyGameMail xdr = (AnsModifyGameMail) iMessage;
		this.loadHeader(xdr.header, "ModifyGameMail");
	}
}
