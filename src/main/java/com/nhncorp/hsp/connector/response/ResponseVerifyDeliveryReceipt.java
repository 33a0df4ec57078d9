package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * Result of verifying a delivery receipt, giving access to the verified delivery.
 */
public interface ResponseVerifyDeliveryReceipt extends Response{

	/**
	 * delivery response 반환 ADeliveryResponse
	 * 
	 * @see com.nhncorp.hsp.connector.response.ADeliveryResponse
	 */
	public ADeliveryResponse getDeliveryResponse();
}
