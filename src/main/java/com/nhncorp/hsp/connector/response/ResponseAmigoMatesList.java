package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 맺어진 메이트 목록 응답 패킷
 */
public interface ResponseAmigoMatesList extends Response {

    /**
     * Opponents come back as plain Strings, not as relation result records.
     */
    public String[] getOpponents();

    public String getReturnMessage();

}
