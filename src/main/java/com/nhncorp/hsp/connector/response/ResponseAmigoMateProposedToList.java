package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 내가 메이트 신청한 사람 목록 응답 패킷
 */
public interface ResponseAmigoMateProposedToList extends Response {

    /**
     * Opponents come back as plain Strings, not as relation result records.
     */
    public String[] getOpponents();

    public String getReturnMessage();

}
