package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * GMATE를 삭제.
 */
public interface RequestDismissGameMate extends Request
{
    /**
     * <pre>
     * gameNo를 설정한다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);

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
     * 삭제할 친구를 설정한다.
     * </pre>
     * @param opponent 삭제할 친구
     */
    public void setOpponent(long opponent);
}
