package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 서로 요청한 메이트 관계를 수락하는 응답
 *
 */
public interface ResponseAmigoAcceptMates extends Response {
	/**
	 * Gives one result per opponent plus an overall message.
	 */
	ARelationResult[] getOpponentsList();
	String getReturnMessage();
}
