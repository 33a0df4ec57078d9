package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Sends a game mate proposal from memberNo to opponent within one game.
 */
public interface RequestProposeGameMate extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP게임구분 코드
     */
    public void setGameNo(int gameNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호. 친구 요청하는 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호. 친구 요청 받는 회원번호
     */
    public void setOpponent(long opponent);
}
