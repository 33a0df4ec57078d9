package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 프로모션 이벤트 기록 삭제에 대한 응답 패킷
 *
 */
public interface ResponseDeletePromotionRecord extends Response {
	
	/**
	 * The result is a raw int code, with no accompanying message String.
	 */
	public int getResult();

}
