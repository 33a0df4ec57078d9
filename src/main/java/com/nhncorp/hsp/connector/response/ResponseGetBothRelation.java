package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 두 사용자간의 관계 응답 패킷
 */
public interface ResponseGetBothRelation extends Response {
	/**
	 * Each direction has its own signed byte, so forward and backward can differ.
	 */
	public byte getForwardRelationType();
	public byte getBackwardRelationType();
}
