package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 메일 전체 삭제에 대한 응답 패킷
 *
 */
public interface ResponseDeleteAllGameMails extends Response {

}
