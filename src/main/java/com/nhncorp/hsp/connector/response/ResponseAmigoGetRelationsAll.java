/*
 * Returns relation details as an ARelationInfo array together with a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 관계 정보 응답 패킷
 */
public interface ResponseAmigoGetRelationsAll extends Response {

    public ARelationInfo[] getOpponentsList();

    public String getReturnMessage();

}
