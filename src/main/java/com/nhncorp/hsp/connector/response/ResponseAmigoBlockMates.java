/*
 * Response giving an ARelationResult array and a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 상대방을 차단하는 응답
 *
 */
public interface ResponseAmigoBlockMates extends Response {
	ARelationResult[] getOpponentsList();
	String getReturnMessage();
}
