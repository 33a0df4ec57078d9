package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 메이트 거절 응답 패킷
 *
 */
public interface ResponseDeleteGameMateProposals extends Response {

}
