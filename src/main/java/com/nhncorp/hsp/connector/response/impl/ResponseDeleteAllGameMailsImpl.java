/*
 * Header-only response. load casts to AnsDeleteAllGameMails and gives its header, with the name
 * DeleteAllGameMails, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteAllGameMails;
import com.nhncorp.hsp.connector.response.ResponseDeleteAllGameMails;

public class ResponseDeleteAllGameMailsImpl extends ResponseHeader implements ResponseDeleteAllGameMails {
	@Override
	public void load(IMessage iMessage) {
		AnsDeleteAllGameMails xdr = (AnsDeleteAllGameMails) iMessage;
		this.loadHeader(xdr.header, "DeleteAllGameMails");
	}
}
