package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Lists released game clients by OS and market, paged with count and offset; count caps at 100,
 * offset must be zero or greater, and 0 returns everything.
 */
public interface RequestGetReleasedGameClient2List extends Request {
    /**
     * @description getReleasedGameClient2By~() 함수에 사용될 획득 조건 또는 필터링 데이터로 활용하기 위한 게임 클라이언트 OS 번호(1 : iOS, 2 : Android)
     */
    public void setOsNo(int osNo);

    /**
     * @description getReleasedGameClient2By~() 함수에 사용될 검색 조건 또는 필터링 데이터로 활용하기 위한 게임 클라이언트 다운로드 마켓 코드(ex. appstore)
     */
    public void setMarketCode(String marketCode);

    /**
     * @description 한번에 리스트로 가져오는 목록 수 설정(단, 최대로 요청 할 수 있는 개수는 100이며, 101 이상을 요청할 경우, offset=1로 설정된 경우에는 100개만 응답, 만약, offset=3이라면 응답 개수는 전체 데이터반환)
     */
    public void setCount(int count);

    /**
     * @description 응답 받을 리스트 길이에 맞춰 전체 리스트에서 시작하는 페이지 번호 지정(0보다 크거나 같은 정수값을 입력해야 하고, 지정한 페이지 번호 기준으로 목록 개수를 적용 받음, 0입력: 전체 원본 데이터 응답, 2입력: 2페이지 데이터 단위로 응답, 데이터 길이~100인 경우: 응답 데이터 길이는 0 ~ 100자 길이 내에서 100자 단위(100, 200))
     */
    public void setOffset(int offset);
}
