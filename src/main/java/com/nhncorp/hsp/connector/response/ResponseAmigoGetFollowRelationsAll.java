package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 팔로우 관계 정보 응답 패킷
 */
public interface ResponseAmigoGetFollowRelationsAll extends Response {

    /**
     * Returns ARelationInfo entries, while the change replies use ARelationResult instead.
     */
    public ARelationInfo[] getOpponentsList();

    public String getReturnMessage();

}
