/*
 * Relation record Response with string group, member and opponent ids, relation code, long social
 * point, extra data and a date string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ARelationInfo extends Response {

	String getGroupId();

	String getMemberId();

	String getOpponent();

	String getRelationCode();

	long getSocialPoint();

	String getExtraData();

	String getRegDate();

}
