package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

/**
 * 한사용자에 대해 다른 여러 사용자와의 관계 응답 패킷
 */
public interface ResponseGetBothRelationList extends Response {
	/**
	 * Member numbers key both maps; a missing key gives null, so unboxing Byte throws.
	 */
	public Long[] getTargetMemberNoList();
	public Map<Long, Byte> getForwardRelationTypeMap();
	public Map<Long, Byte> getBackwardRelationTypeMap();
}
