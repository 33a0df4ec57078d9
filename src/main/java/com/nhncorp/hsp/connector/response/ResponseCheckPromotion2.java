/*
 * Carries the same accessors as the first promotion check response, adding an int promotion type
 * beside the event type.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 프로모션 이벤트 체크에 대한 응답 패킷
 *
 */
public interface ResponseCheckPromotion2 extends Response {
	
	public int getResult();

	public boolean getRewardCheck();

	public boolean getPromoCheck();

	public int getEventType();
	
	public int getPromotionType();

	public APromotion getPromoInfo();

	public APromotion getRewardInfo();
}
