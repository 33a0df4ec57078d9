package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Looks up released clients for several games, filtered only by OS number.
 */
public interface RequestGetReleasedGameClientByGameNo extends Request {
    /**
     * @description 게임 클라이언트 OS 번호 (1: iOS, 2: Android)
     */
    public void setOsNo(int osNo);

    /**
     * @description  5자리 숫자로 구성된 HSP 구분코드(ex. 10100)
     */
    public void setGameNoList(Integer[] gameNoList);
}
