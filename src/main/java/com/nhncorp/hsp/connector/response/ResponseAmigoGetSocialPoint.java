/*
 * Exposes the user's own social point as a long and a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 자신의 소셜포인트 응답 패킷
 */
public interface ResponseAmigoGetSocialPoint extends Response {

    public long getSocialPoint();

    public String getReturnMessage();

}
