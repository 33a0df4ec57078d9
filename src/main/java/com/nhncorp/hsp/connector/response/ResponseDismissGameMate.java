package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 메이트 끊기 응답 패킷
 *
 */
public interface ResponseDismissGameMate extends Response {

}
