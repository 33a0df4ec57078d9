/*
 * Reads a GetBothRelation answer: load hands the header to the inherited loadHeader, then copies
 * the forward and backward relation type bytes, which the getters return.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetBothRelation;
import com.nhncorp.hsp.connector.response.ResponseGetBothRelation;

public class ResponseGetBothRelationImpl extends ResponseHeader implements
		ResponseGetBothRelation {
	/**
	 * Both are 0 until load runs. They are copied without checking their range.
	 */
	private byte forwardRelationType;
	private byte backwardRelationType;

	@Override
	public void load(IMessage message) {
		AnsGetBothRelation xdrRes = (AnsGetBothRelation) message;
		loadHeader(xdrRes.header, "GetBothRelation");

		this.forwardRelationType = xdrRes.forwardRelationType;
		this.backwardRelationType = xdrRes.backwardRelationType;
	}

	@Override
	public byte getForwardRelationType() {
		return forwardRelationType;
	}

	@Override
	public byte getBackwardRelationType() {
		return backwardRelationType;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// A byte is widened to int when appended, so it prints as a signed decimal; for example, a
		// byte holding 0xFF prints as -1.
		sb.append(", \"forwardRelationType\":").append(forwardRelationType);
		sb.append(", \"backwardRelationType\":").append(backwardRelationType);
		sb.append('}');
		return sb.toString();
	}
}
