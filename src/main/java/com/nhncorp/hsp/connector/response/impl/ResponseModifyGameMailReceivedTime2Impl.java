/*
 * Casts the incoming message to AnsModifyGameMailReceivedTime2, throwing ClassCastException for
 * any other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsModifyGameMailReceivedTime2;
import com.nhncorp.hsp.connector.response.ResponseModifyGameMailReceivedTime2;

public class ResponseModifyGameMailReceivedTime2Impl extends ResponseHeader implements ResponseModifyGameMailReceivedTime2 {
	@Override
	public void load(IMessage iMessage) {
		AnsModifyGameMailReceivedTime2 xdr = (AnsModifyGameMailReceivedTime2) iMessage;
		this.loadHeader(xdr.header, "ModifyGameMailReceivedTime2");
	}
}
