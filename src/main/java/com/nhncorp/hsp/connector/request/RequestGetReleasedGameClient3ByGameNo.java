package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * @category 게임 관리
 */
public interface RequestGetReleasedGameClient3ByGameNo extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex. 101001)
     */
    public void setGameNo(int gameNo);
}
