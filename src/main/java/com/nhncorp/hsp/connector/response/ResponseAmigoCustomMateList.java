/*
 * Exposes custom mate opponents as a String array plus a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 커스텀메이트 목록 응답 패킷
 */
public interface ResponseAmigoCustomMateList extends Response {

    public String[] getOpponents();

    public String getReturnMessage();

}
