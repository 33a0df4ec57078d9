package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 메이트 거절에 대한 응답 패킷
 */
public interface ResponseAmigoRejectMates extends Response {

    /**
     * One ARelationResult per opponent; the return message covers the whole reply.
     */
    public ARelationResult[] getOpponentsList();

    public String getReturnMessage();

}
