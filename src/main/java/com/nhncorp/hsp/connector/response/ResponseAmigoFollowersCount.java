package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로워 개수 확인 응답 패킷
 */
public interface ResponseAmigoFollowersCount extends Response {

    /**
     * The count is a long, so narrowing it to int can overflow.
     */
    public long getCount();

    public String getReturnMessage();

}
