package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 쌍방관계 확인 요청
 * </pre>
 */
public interface RequestGetBothRelation extends Request
{
    /**
     * <pre>
     * 회원번호를 설정한다.
     * </pre>
     * 
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * <pre>
     * 쌍방관계 확인 대상 회원번호를 설정한다.
     * </pre>
     * 
     * @param targetMemberNo 쌍방관계 확인 대상 회원번호
     */
    public void setTargetMemberNo(long targetMemberNo);
}
