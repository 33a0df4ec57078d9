/*
 * Reports outcomes of setting followers as an ARelationResult array plus a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로워 설정 응답 패킷
 */
public interface ResponseAmigoSetFollowers extends Response {

    public ARelationResult[] getOpponentsList();

    public String getReturnMessage();

}
