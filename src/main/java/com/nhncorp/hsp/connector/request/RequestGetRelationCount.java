package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Counts a member's relations of one type, passed as a byte.
 */
public interface RequestGetRelationCount extends Request {
    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description getRelationCount는 delete, block, gameFriend를 제외 시킬 수 없음
     */
    public void setRelationType(byte relationType);
}
