package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 다른 사용자에 대한 관계 삭제 요청 응답 패킷
 */
public interface ResponseDeleteInRelationList extends Response {
	/**
	 * The relation type is a signed byte, so values above 127 wrap negative.
	 */
	public byte getRelationType();
}
