/*
 * Response whose load casts the message to AnsDismissGameFollowers and hands its header, with the
 * name DismissGameFollowers, to the inherited loadHeader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDismissGameFollowers;
import com.nhncorp.hsp.connector.response.ResponseDismissGameFollowers;

public class ResponseDismissGameFollowersImpl extends ResponseHeader implements ResponseDismissGameFollowers {
	@Override
	public void load(IMessage iMessage) {
		AnsDismissGameFollowers xdr = (AnsDismissGameFollowers) iMessage;
		this.loadHeader(xdr.header, "DismissGameFollowers");
	}
}
