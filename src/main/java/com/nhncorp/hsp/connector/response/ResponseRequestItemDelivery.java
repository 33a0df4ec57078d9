/*
 * Response subtype that wraps its result in one ADeliveryResponse object returned by its getter.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseRequestItemDelivery extends Response
{
	public ADeliveryResponse getDeliveryResponse();
}
