/*
 * Exposes the custom mate count as a long alongside a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 커스텀메이트 개수 응답 패킷
 */
public interface ResponseAmigoCustomMateCount extends Response {

    public long getCount();

    public String getReturnMessage();

}
