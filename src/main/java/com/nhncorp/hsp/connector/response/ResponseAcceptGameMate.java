package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 게임 메이트 수락 응답
 *
 */
public interface ResponseAcceptGameMate extends Response {
}
