/*
 * Reads a PromotionStart2 answer into a response. load sets the header via loadHeader and copies
 * the integer result, which the getter returns and toString appends without quotes.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsPromotionStart2;
import com.nhncorp.hsp.connector.response.ResponsePromotionStart2;

public class ResponsePromotionStart2Impl extends ResponseHeader implements
		ResponsePromotionStart2 {

	/**
	 * Holds 0 until load copies the answer's value.
	 */
	private int result;
	
	@Override
	public void load(IMessage _message) {
		AnsPromotionStart2 ans = (AnsPromotionStart2) _message;
		loadHeader(ans.header, "PromotionStart2");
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
