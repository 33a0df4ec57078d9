package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Searches nicknames by keyword for a member, paged by offset with at most 100 per call.
 */
public interface RequestSearchNickname extends Request {
    /**
     * @description 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 닉네임 검색 키워드
     */
    public void setSearchNickname(String searchNickname);

    /**
     * @description 리스트 길이에 맞춰 전체 리스트에서 시작하는 페이지 번호 지정
     */
    public void setOffset(int offset);

    /**
     * @description 한번에 가져오는 목록 수(단, 최대 100)
     */
    public void setCount(int count);
}
