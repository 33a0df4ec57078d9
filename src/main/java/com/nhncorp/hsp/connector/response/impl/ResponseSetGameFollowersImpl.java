/*
 * Reads a SetGameFollowers answer by casting it to AnsSetGameFollowers and loading only its
 * header; nothing else is stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetGameFollowers;
import com.nhncorp.hsp.connector.response.ResponseSetGameFollowers;

public class ResponseSetGameFollowersImpl extends ResponseHeader implements ResponseSetGameFollowers {
	@Override
	public void load(IMessage iMessage) {
		AnsSetGameFollowers xdr = (AnsSetGameFollowers) iMessage;
		this.loadHeader(xdr.header, "SetGameFollowers");
	}
}
