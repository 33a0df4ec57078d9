package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로우하는 사용자 개수 응답 패킷
 */
public interface ResponseAmigoFolloweesCount extends Response {

    /**
     * The count is a long, so narrowing it to int can overflow.
     */
    public long getCount();

    public String getReturnMessage();

}
