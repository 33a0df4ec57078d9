/*
 * Casts a SetAchieved answer to AnsSetAchieved and loads only its header; a null message fails
 * with NullPointerException.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetAchieved;
import com.nhncorp.hsp.connector.response.ResponseSetAchieved;

public class ResponseSetAchievedImpl extends ResponseHeader implements ResponseSetAchieved {
	@Override
	public void load(IMessage iMessage) {
		AnsSetAchieved xdr = (AnsSetAchieved) iMessage;
		this.loadHeader(xdr.header, "SetAchieved");
	}
}
