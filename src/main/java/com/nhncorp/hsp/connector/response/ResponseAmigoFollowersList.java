/*
 * Exposes followers as a String array of opponents plus a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로워 확인 응답 패킷
 */
public interface ResponseAmigoFollowersList extends Response {

    public String[] getOpponents();

    public String getReturnMessage();

}
