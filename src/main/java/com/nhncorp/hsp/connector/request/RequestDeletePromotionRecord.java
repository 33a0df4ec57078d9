package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 이미 사용된 프로모션 코드 기록 제거 요청
 * </pre>
 */
public interface RequestDeletePromotionRecord extends Request
{
    /**
     * <pre>
     * 프로모션 아이디를 설정한다.
     * </pre>
     * 
     * @param promotionId 프로모션 아이디
     */
    public void setPromotionId(int promotionId);

    /**
     * <pre>
     * 회원번호를 설정한다.
     * </pre>
     * 
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);
}
