package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Looks up released clients for several games at once, filtered by OS number and market code.
 */
public interface RequestGetReleasedGameClient2ByGameNo extends Request {
    /**
     * @description 게임 클라이언트 OS 번호 (1 : iOS, 2 : Android)
     */
    public void setOsNo(int osNo);

    /**
     * @description 게임 클라이언트 다운로드 마켓 코드 (ex. appstore)
     */
    public void setMarketCode(String marketCode);

    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex. 101001)
     */
    public void setGameNoList(Integer[] gameNoList);
}
