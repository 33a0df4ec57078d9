package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 업적 관련 정보 요청에 대한 응답
 * 
 */
public interface ResponseGetAchieveItemList extends Response {
	/**
	 * Items come back together as a single AAchieveItem array.
	 */
	public AAchieveItem[] getAchieveItemList();
}
