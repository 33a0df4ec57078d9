package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 아이템 확인 요청
 * </pre>
 */
public interface RequestCheckItems extends Request
{
    /**
     * <pre>
     * 확인할 회원번호를 설정한다.
     * </pre>
     * 
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * <pre>
     * gameNo를 설정한다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);
}
