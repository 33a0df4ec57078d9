package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Lists a member's reusable items within one game.
 */
public interface RequestGetReusableItemList extends Request {
    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 5자리 숫자로 구성된 HSP 구분코드
     */
    public void setGameNo(int gameNo);
}
