package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 메일 삭제 응답 패킷 (버전 2)
 *
 */
public interface ResponseDeleteGameMail2 extends Response {

}
