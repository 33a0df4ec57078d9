/*
 * Reads a PaymentProductInfo answer into a response. loadHeader fills the header, then the
 * answer's productInfoResult is loaded into an owned product info object. The getter returns that
 * object, and toString prints it after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsPaymentProductInfo;
import com.nhncorp.hsp.connector.response.AProductInfoResult;
import com.nhncorp.hsp.connector.response.ResponsePaymentProductInfo;

public class ResponsePaymentProductInfoImpl extends ResponseHeader implements
		ResponsePaymentProductInfo {
	
	/**
	 * Exists from construction, so getProductInfoResult returns a non-null object even before
	 * load.
	 */
	private AProductInfoResultImpl productInfoResult = new AProductInfoResultImpl();

	@Override
	public void load(IMessage _message) {
		AnsPaymentProductInfo ans = (AnsPaymentProductInfo) _message;
		loadHeader(ans.header, "PaymentProductInfo");
		productInfoResult.load(ans.productInfoResult);
	}

	@Override
	public AProductInfoResult getProductInfoResult() {
		return productInfoResult;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"productInfoResult\":").append(productInfoResult);
		sb.append('}');
		return sb.toString();
	}
}
