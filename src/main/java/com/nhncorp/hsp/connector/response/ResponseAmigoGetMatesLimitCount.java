package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 최대 메이트 수 확인 응답 패킷
 */
public interface ResponseAmigoGetMatesLimitCount extends Response {

    /**
     * The limit is a long, so narrowing it to int can overflow.
     */
    public long getLimitCount();

    public String getReturnMessage();

}
