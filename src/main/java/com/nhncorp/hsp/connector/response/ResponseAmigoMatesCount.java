package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 맺어진 메이트 수 응답 패킷
 */
public interface ResponseAmigoMatesCount extends Response {

    /**
     * The count is a long, so narrowing it to int can overflow.
     */
    public long getCount();

    public String getReturnMessage();

}
