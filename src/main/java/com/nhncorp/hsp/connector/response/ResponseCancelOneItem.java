/*
 * Single-item cancel response; its outcome comes back as one AItemDeliveryResult.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 아이템 지급/회수 단건 캔슬
 *
 */
public interface ResponseCancelOneItem extends Response {
	
	public AItemDeliveryResult getItemDeliveryResult();

}
