package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 맞팔로우 관계된 사람에 대한 응답 패킷
 */
public interface ResponseAmigoMutualFollowersList extends Response {

    /**
     * Opponents come back as plain Strings, not as relation result records.
     */
    public String[] getOpponents();

    public String getReturnMessage();

}
