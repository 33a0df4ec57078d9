package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 언제든 수락할 수 있는 메이트 신청한 목록 응답 패킷
 */
public interface ResponseAmigoMateProposedFromList extends Response {

    /**
     * Opponents come back as plain Strings, not as relation result records.
     */
    public String[] getOpponents();

    public String getReturnMessage();

}
