/*
 * Single-item confirm response; its outcome comes back as one AItemDeliveryResult.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 아이템 배분 단건 확정
 *
 */
public interface ResponseConfirmOneItem extends Response {
	
	public AItemDeliveryResult getItemDeliveryResult();

}
