package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 소셜 유저 추가 데이터 설정 응답 패킷
 */
public interface ResponseAmigoSetExtraData extends Response {

    /**
     * Only a return message is carried; the stored data is not echoed.
     */
    public String getReturnMessage();

}
