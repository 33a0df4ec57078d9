/*
 * Response whose load casts the message to AnsDeleteGameMail and gives its header, with the name
 * DeleteGameMail, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteGameMail;
import com.nhncorp.hsp.connector.response.ResponseDeleteGameMail;

public class ResponseDeleteGameMailImpl extends ResponseHeader implements ResponseDeleteGameMail {
	@Override
	public void load(IMessage iMessage) {
		AnsDeleteGameMail xdr = (AnsDeleteGameMail) iMessage;
		this.loadHeader(xdr.header, "DeleteGameMail");
	}
}
