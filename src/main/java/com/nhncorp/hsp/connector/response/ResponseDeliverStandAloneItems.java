/*
 * Stand-alone item delivery response exposing its outcome as one AItemDeliveryResult.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 개별 아이템 GameServer 지급
 */
public interface ResponseDeliverStandAloneItems extends Response {
	
	public AItemDeliveryResult getItemDeliveryResult();

}
