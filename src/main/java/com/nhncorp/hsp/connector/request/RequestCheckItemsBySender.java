package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 아이템 확인 요청 ( 받을사람 회원 번호 없을 경우 )
 * </pre>
 */
public interface RequestCheckItemsBySender extends Request
{
    /**
     * <pre>
     * 확인할 회원번호를 설정한다.
     * </pre>
     * 
     * @param sentMemberNo 아이템 지급인 회원번호
     */
    public void setSentMemberNo(long sentMemberNo);

    /**
     * <pre>
     * gameNo를 설정한다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);
}
