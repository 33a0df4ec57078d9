/*
 * Per-opponent result Response of member id, opponent and a result string; several Amigo responses
 * return arrays of it.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ARelationResult extends Response {

	String getMemberId();

	String getOpponent();

	String getResult();

}
