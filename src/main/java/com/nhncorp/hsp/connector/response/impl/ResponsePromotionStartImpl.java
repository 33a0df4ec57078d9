/*
 * Reads a PromotionStart answer into a response. load fills the header and copies the integer
 * result, which the getter returns unchanged and toString appends without quotes.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsPromotionStart;
import com.nhncorp.hsp.connector.response.ResponsePromotionStart;

public class ResponsePromotionStartImpl extends ResponseHeader implements
		ResponsePromotionStart {

	/**
	 * Stays 0 until load runs.
	 */
	private int result;
	
	@Override
	public void load(IMessage _message) {
		AnsPromotionStart ans = (AnsPromotionStart) _message;
		loadHeader(ans.header, "PromotionStart");
		result = ans.result;
	}

	@Override
	public int getResult() {
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"result\":").append(result);
		sb.append('}');
		return sb.toString();
	}
}
