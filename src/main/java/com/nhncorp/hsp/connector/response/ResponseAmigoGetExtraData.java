package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 소셜 유저 추가 데이터 확인 응답 패킷
 */
public interface ResponseAmigoGetExtraData extends Response {

    /**
     * Extra data is a single String, returned apart from the message.
     */
    public String getExtraData();
    public String getReturnMessage();

}
