package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 
 * 게임별 업적 포인트 목록 조회 요청
 */
public interface RequestGetAchieveTotalList extends Request {

    /**
     * <pre>
     * 회원번호를 설정한다.
     * </pre>
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);

}
