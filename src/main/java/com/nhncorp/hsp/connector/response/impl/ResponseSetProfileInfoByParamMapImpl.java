/*
 * Casts the incoming message to AnsSetProfileInfoByParamMap, throwing ClassCastException for any
 * other type, and passes only its header to the inherited loader.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSetProfileInfoByParamMap;
import com.nhncorp.hsp.connector.response.ResponseSetProfileInfoByParamMap;

public class ResponseSetProfileInfoByParamMapImpl extends ResponseHeader implements ResponseSetProfileInfoByParamMap {

	@Override
	public void load(IMessage iMessage) {
		AnsSetProfileInfoByParamMap xdr = (AnsSetProfileInfoByParamMap) iMessage;
		this.loadHeader(xdr.header, "SetProfileInfoByParamMap");
	}
}
