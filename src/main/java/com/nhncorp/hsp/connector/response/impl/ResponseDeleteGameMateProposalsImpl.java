/*
 * Header-only response: load casts to AnsDeleteGameMateProposals and gives that header, with the
 * name DeleteGameMateProposals, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeleteGameMateProposals;
import com.nhncorp.hsp.connector.response.ResponseDeleteGameMateProposals;

public class ResponseDeleteGameMateProposalsImpl extends ResponseHeader implements ResponseDeleteGameMateProposals {
	@Override
	public void load(IMessage iMessage) {
		AnsDeleteGameMateProposals xdr = (AnsDeleteGameMateProposals) iMessage;
		this.loadHeader(xdr.header, "DeleteGameMateProposals");
	}
}
