package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로우하는 사용자에 대한 응답 패킷
 */
public interface ResponseAmigoFolloweesList extends Response {

    /**
     * Opponents come back as plain Strings, not as relation result records.
     */
    public String[] getOpponents();

    public String getReturnMessage();

}
