package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 내가 메이트 신청한 사람 수 응답 패킷
 */
public interface ResponseAmigoMateProposedToCount extends Response {

    /**
     * The count is a long, so narrowing it to int can overflow.
     */
    public long getCount();

    public String getReturnMessage();

}
