/*
 * Response subtype that uses the same getter name as the first variant but returns
 * ADeliveryResponse2.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseRequestItemDelivery2 extends Response
{
    public ADeliveryResponse2 getDeliveryResponse();
}
