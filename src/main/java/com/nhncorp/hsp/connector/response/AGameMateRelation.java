/*
 * One game mate relation: opponent as AProfile, relation code, int social point, extra data and a
 * long registration date.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AGameMateRelation extends Response {

	AProfile getOpponentProfile();

	String getRelationCode();

	int getSocialPoint();

	String getExtraData();

	long getRegDate();

}
