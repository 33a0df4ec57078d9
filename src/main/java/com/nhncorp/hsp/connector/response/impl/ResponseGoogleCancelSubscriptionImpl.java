/*
 * Wraps a GoogleCancelSubscription answer. load fills the header, then hands the answer's
 * paymentResult to a payment result object this class owns. The getter returns that object, and
 * toString nests it after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGoogleCancelSubscription;
import com.nhncorp.hsp.connector.response.APaymentResult;
import com.nhncorp.hsp.connector.response.ResponseGoogleCancelSubscription;

public class ResponseGoogleCancelSubscriptionImpl extends ResponseHeader
		implements ResponseGoogleCancelSubscription {

	/**
	 * Created along with the response and never reassigned, so getPaymentResult never returns
	 * null, even before load. load fills this same instance in place.
	 */
	private APaymentResultImpl paymentResult = new APaymentResultImpl();
	
	@Override
	public void load(IMessage _message) {
		AnsGoogleCancelSubscription ans = (AnsGoogleCancelSubscription) _message;
  		loadHeader(ans.header, "GoogleCancelSubscription");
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
