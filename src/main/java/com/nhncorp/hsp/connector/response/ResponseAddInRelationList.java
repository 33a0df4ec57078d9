package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 관계 목록에 대상수를 정보를 추가하는 응답
 *
 */
public interface ResponseAddInRelationList extends Response {
	/**
	 * The relation type comes as a byte with the affected profiles.
	 */
	byte getRelationType();
	AProfile[] getProfileList();
}
