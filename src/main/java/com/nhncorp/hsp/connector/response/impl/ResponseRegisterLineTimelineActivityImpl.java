/*
 * Casts the incoming message to AnsRegisterLineTimelineActivity, throwing ClassCastException for
 * any other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRegisterLineTimelineActivity;
import com.nhncorp.hsp.connector.response.ResponseRegisterLineTimelineActivity;

public class ResponseRegisterLineTimelineActivityImpl extends ResponseHeader implements ResponseRegisterLineTimelineActivity {

	@Override
	public void load(IMessage iMessage) {
		AnsRegisterLineTimelineActivity xdr = (AnsRegisterLineTimelineActivity) iMessage;
		this.loadHeader(xdr.header, "RegisterLineTimelineActivity");
	}
}
