/*
 * Reads a ModifyGameRelation answer by casting it to AnsModifyGameRelation and loading only its
 * header under that operation name.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsModifyGameRelation;
import com.nhncorp.hsp.connector.response.ResponseModifyGameRelation;

public class ResponseModifyGameRelationImpl extends ResponseHeader implements ResponseModifyGameRelation {
	@Override
	public void load(IMessage iMessage) {
		AnsModifyGameRelation xdr = (AnsModifyGameRelation) iMessage;
		this.loadHeader(xdr.header, "ModifyGameRelation");
	}
}
