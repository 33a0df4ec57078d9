package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Starts a promotion for a member in one game, by promotion ID.
 */
public interface RequestPromotionStart extends Request {
    /**
     * @description 프로모션 아이디
     */
    public void setPromotionId(int promotionId);

    /**
     * @description 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 게임번호(5자리 숫자)
     */
    public void setGameNo(int gameNo);
}
