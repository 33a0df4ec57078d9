package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 아이템 완료된 요청에 대한 응답 패킷
 *
 */
public interface ResponseFinishItemDelivery2 extends Response {
	
	/**
	 * No modifier is needed, since interface methods are implicitly public and abstract.
	 */
	ADeliveryResponse2 getDeliveryResponse();

}
