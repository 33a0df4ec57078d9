/*
 * Reads a GoogleVerifySubscription answer into a response. loadHeader sets the header fields, and
 * the answer's paymentResult is then loaded into an owned payment result object. The getter
 * exposes that object, and toString prints it after the header.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGoogleVerifySubscription;
import com.nhncorp.hsp.connector.response.APaymentResult;
import com.nhncorp.hsp.connector.response.ResponseGoogleVerifySubscription;

public class ResponseGoogleVerifySubscriptionImpl extends ResponseHeader
		implements ResponseGoogleVerifySubscription {

	/**
	 * Built eagerly and private, so the getter always returns this one instance. Each load call
	 * refills it rather than swapping in a new one.
	 */
	private APaymentResultImpl paymentResult = new APaymentResultImpl();
	
	@Override
	public void load(IMessage _message) {
		AnsGoogleVerifySubscription ans = (AnsGoogleVerifySubscription) _message;
  		loadHeader(ans.header, "GoogleVerifySubscription");
		paymentResult.load(ans.paymentResult);
	}

	@Override
	public APaymentResult getPaymentResult() {
		return paymentResult;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"paymentResult\":").append(paymentResult);
		sb.append('}');
		return sb.toString();
	}
}
