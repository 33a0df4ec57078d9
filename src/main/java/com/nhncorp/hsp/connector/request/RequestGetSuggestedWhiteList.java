package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * @category 소셜정보 관리
 *
 * @description 친구신청 시 노출 하고자 하는 화이트 리스트를 반환(최대 로드 건 설정)
 */
public interface RequestGetSuggestedWhiteList extends Request {
    /**
     * @description 13자리 HSP 회원번호 (ex. 1000002170290)
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 5자리 숫자로 구성된 HSP 게임번호 (ex. 10100)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 한번에 리스트로 가져오는 목록 수 설정 (단, 최대로 요청 할 수 있는 개수 1000, 1001 이상을 요청할 경우 offset=1로 설정된 경우에는 1000개를 응답. 만약, offset=3이라면 응답 개수는 전체 데이터 반환, default 값 100)
     */
    public void setCount(int count);

    /**
     * @description 응답 받을 리스트 길이에 맞춰 전체 리스트에서 시작하는 페이지 번호 지정
     */
    public void setOffset(int offset);
}
