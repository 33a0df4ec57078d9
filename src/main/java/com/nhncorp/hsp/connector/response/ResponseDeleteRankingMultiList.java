package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 여러 랭킹 보드 삭제에 대한 응답 패킷
 *
 */
public interface ResponseDeleteRankingMultiList extends Response {
	
}
