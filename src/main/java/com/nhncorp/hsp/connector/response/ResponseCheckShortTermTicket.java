package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 임시 발급 티켓 및 셧다운 유예 정책 확인에 대한 응답 패킷
 */
public interface ResponseCheckShortTermTicket extends Response {

    /**
     * The reserved String is the only field this response exposes.
     */
    public String getReserved();

}
