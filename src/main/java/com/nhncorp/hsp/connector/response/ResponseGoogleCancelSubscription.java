/*
 * Response subtype that wraps its outcome in a single APaymentResult returned by getPaymentResult.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGoogleCancelSubscription extends Response
{
	public APaymentResult getPaymentResult();
}
