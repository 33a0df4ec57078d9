/*
 * Like the own social point response, but reports a follower's point as a long.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * Follower의 소셜포인트 확인 응답 패킷
 *
 */
public interface ResponseAmigoGetSocialPointForFollower extends Response {

    public long getSocialPoint();

    public String getReturnMessage();

}
