package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로우 끊기에 대한 응답 패킷
 *
 */
public interface ResponseDismissGameFollowers extends Response {

}
