package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * @category 순위관리
 *
 * @description 선택된 특정 회원들에 대한 순위 정보를 반환합니다
 */
public interface RequestGetSelectedRankingList extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 순위 키(score | trophy | level | value | ccu)
     */
    public void setFactor(int factor);

    /**
     * @description  몇일 전 특정 순위 정보인지를 정의 (0 | 1 | 7)
     */
    public void setPeriod(byte period);

    /**
     * @description  최대 50명에 대하여 조회 가능, 예를 들어 [1, 2] 로 순위를 조회 하고 싶은 경우 1, 2 입력 (단, 회원 번호는 1부터 시작)
     */
    public void setRanks(Integer[] ranks);

    /**
     * Boolean flag sent with the ranking query next to period, which picks data from 0, 1 or 7
     * days back.
     */
    public void setPast(boolean past);
}
