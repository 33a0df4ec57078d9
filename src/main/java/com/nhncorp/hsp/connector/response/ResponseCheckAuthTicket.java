package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 권한 확인 응답 패킷
 */
public interface ResponseCheckAuthTicket extends Response {

    /**
     * Only the member number, a long, is carried by this response.
     */
    public long getMemberNo();

}
