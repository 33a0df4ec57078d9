/*
 * Response with an ARelationResult array plus a return message string, the same shape as
 * ResponseAmigoBlockMates.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 친구 요청을 차단하는 응답
 *
 */
public interface ResponseAmigoBlockProposalMates extends Response {
	ARelationResult[] getOpponentsList();
	String getReturnMessage();
}
