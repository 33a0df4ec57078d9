package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Reads the social point between memberNo and opponent, both member numbers, in one game.
 */
public interface RequestGetSocialPoint extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP 게임번호(ex. 10100)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 회원번호(ex. 1000002170290)
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 회원번호(ex. 1000002170291)
     */
    public void setOpponent(long opponent);
}
