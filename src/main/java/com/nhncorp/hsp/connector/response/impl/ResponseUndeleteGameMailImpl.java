/*
 * Reads an UndeleteGameMail answer by casting it to AnsUndeleteGameMail and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsUndeleteGameMail;
import com.nhncorp.hsp.connector.response.ResponseUndeleteGameMail;

public class ResponseUndeleteGameMailImpl extends ResponseHeader implements ResponseUndeleteGameMail {
	@Override
	public void load(IMessage iMessage) {
		AnsUndeleteGameMail xdr = (AnsUndeleteGameMail) iMessage;
		this.loadHeader(xdr.header, "UndeleteGameMail");
	}
}
