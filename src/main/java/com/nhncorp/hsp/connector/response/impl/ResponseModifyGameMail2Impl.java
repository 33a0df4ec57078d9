/*
 * Reads a ModifyGameMail2 answer by casting it to AnsModifyGameMail2, which fails otherwise, and
 * loading only its header; nothing else is kept.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsModifyGameMail2;
import com.nhncorp.hsp.connector.response.ResponseModifyGameMail2;

public class ResponseModifyGameMail2Impl extends ResponseHeader implements ResponseModifyGameMail2 {
	@Override
	public void load(IMessage iMessage) {
		AnsModifyGameMail2 xdr = (AnsModifyGameMail2) iMessage;
		this.loadHeader(xdr.header, "ModifyGameMail2");
	}
}
