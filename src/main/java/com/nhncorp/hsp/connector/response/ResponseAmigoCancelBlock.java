package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 차단 해제에 대한 응답 패킷
 */
public interface ResponseAmigoCancelBlock extends Response {

    /**
     * One ARelationResult per opponent; the return message covers the whole reply.
     */
    public ARelationResult[] getOpponentsList();

    public String getReturnMessage();

}
