/*
 * Multi-item confirm response whose outcome is one AItemDeliveryResult.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 아이템 배분 다건 확정
 *
 */
public interface ResponseConfirmItems extends Response {
	
	public AItemDeliveryResult getItemDeliveryResult();

}
