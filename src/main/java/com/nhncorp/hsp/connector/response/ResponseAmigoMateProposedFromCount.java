package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 언제든 수락할 수 있는 메이트 신청한 사람 수 응답 패킷
 */
public interface ResponseAmigoMateProposedFromCount extends Response {

    /**
     * The count is a long, so narrowing it to int can overflow.
     */
    public long getCount();

    public String getReturnMessage();

}
