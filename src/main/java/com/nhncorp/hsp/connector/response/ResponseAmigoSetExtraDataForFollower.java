package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * Follower 추가 데이터 설정 응답 패킷
 *
 */
public interface ResponseAmigoSetExtraDataForFollower extends Response {

    /**
     * Only a return message is carried; the stored data is not echoed.
     */
    public String getReturnMessage();

}
