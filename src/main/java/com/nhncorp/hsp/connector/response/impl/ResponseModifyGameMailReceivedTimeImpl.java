/*
 * Casts the incoming message to AnsModifyGameMailReceivedTime, throwing ClassCastException for any
 * other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsModifyGameMailReceivedTime;
import com.nhncorp.hsp.connector.response.ResponseModifyGameMailReceivedTime;

public class ResponseModifyGameMailReceivedTimeImpl extends ResponseHeader implements ResponseModifyGameMailReceivedTime {
	@Override
	public void load(IMessage iMessage) {
		AnsModifyGameMailReceivedTime xdr = (AnsModifyGameMailReceivedTime) iMessage;
		this.loadHeader(xdr.header, "ModifyGameMailReceivedTime");
	}
}
