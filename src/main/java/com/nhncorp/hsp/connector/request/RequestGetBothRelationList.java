package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 쌍방관계 리스트 확인 요청
 * </pre>
 */
public interface RequestGetBothRelationList extends Request
{
    /**
     * <pre>
     * 회원번호을 설정한다.
     * </pre>
     * 
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * <pre>
     * 쌍방관계 확인 대상 회원번호 list을 설정한다.
     * </pre>
     * 
     * @param targetMemberNoList 쌍방관계 확인 대상 회원번호 list
     */
    public void setTargetMemberNoList(Long[] targetMemberNoList);
}
