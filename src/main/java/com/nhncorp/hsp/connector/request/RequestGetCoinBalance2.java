package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 캐주얼게임 잔액 조회 요청2.
 */
public interface RequestGetCoinBalance2 extends Request
{
    /**
     * <pre>
     * 회원번호를 설정한다.
     * </pre>
     * 
     * @param targetMemberNo 회원번호
     */
    public void setTargetMemberNo(long targetMemberNo);

    /**
     * <pre>
     * coin 타입을 설정한다.
     * </pre>
     * 
     * @param coinTypeCode coin 타입
     */
    public void setCoinTypeCode(String coinTypeCode);

    /**
     * <pre>
     * balance를 설정한다.
     * </pre>
     * 
     * @param balance balance
     */
    public void setBalance(long balance);
}
