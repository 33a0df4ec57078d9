/*
 * Reads a ReportPromotionScalableBI answer into a response. load fills the header through
 * loadHeader and copies the integer result, which the getter returns unchanged and toString
 * appends without quotes.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsReportPromotionScalableBI;
import com.nhncorp.hsp.connector.response.ResponseReportPromotionScalableBI;

public class ResponseReportPromotionScalableBIImpl extends ResponseHeader
		implements ResponseReportPromotionScalableBI {

	/**
	 * Stays 0 until load runs, since nothing else writes it.
	 */
	private int result;
	
	@Override
	public void load(IMessage _message) {
		AnsReportPromotionScalableBI ans = (AnsReportPromotionScalableBI) _message;
		loadHeader(ans.header, "ReportPromotionScalableBI");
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
