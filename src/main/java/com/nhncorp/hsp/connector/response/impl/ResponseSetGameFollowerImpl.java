/*
 * Reads a SetGameFollower answer: the message is cast to AnsSetGameFollower and only its header
 * reaches the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetGameFollower;
import com.nhncorp.hsp.connector.response.ResponseSetGameFollower;

public class ResponseSetGameFollowerImpl extends ResponseHeader implements ResponseSetGameFollower {
	@Override
	public void load(IMessage iMessage) {
		AnsSetGameFollower xdr = (AnsSetGameFollower) iMessage;
		this.loadHeader(xdr.header, "SetGameFollower");
	}
}
