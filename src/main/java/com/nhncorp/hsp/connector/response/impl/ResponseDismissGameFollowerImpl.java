/*
 * Response whose load casts the message to AnsDismissGameFollower and passes its header, with the
 * name DismissGameFollower, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDismissGameFollower;
import com.nhncorp.hsp.connector.response.ResponseDismissGameFollower;

public class ResponseDismissGameFollowerImpl extends ResponseHeader implements ResponseDismissGameFollower {
	@Override
	public void load(IMessage iMessage) {
		AnsDismissGameFollower xdr = (AnsDismissGameFollower) iMessage;
		this.loadHeader(xdr.header, "DismissGameFollower");
	}
}
