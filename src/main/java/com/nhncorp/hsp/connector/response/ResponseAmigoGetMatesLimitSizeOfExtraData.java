package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 메이트 추가 데이터의 최대 크기 확인 응답 패킷
 */
public interface ResponseAmigoGetMatesLimitSizeOfExtraData extends Response {

    /**
     * The size limit is a long, so narrowing to int can overflow.
     */
    public long getLimitSizeOfExtraData();

    public String getReturnMessage();

}
