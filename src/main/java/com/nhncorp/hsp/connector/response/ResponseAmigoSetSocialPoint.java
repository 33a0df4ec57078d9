package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 자신의 소셜포인트 설정 응답 패킷
 */
public interface ResponseAmigoSetSocialPoint extends Response {

    /**
     * Only a return message is carried; the new point is not echoed.
     */
    public String getReturnMessage();

}
