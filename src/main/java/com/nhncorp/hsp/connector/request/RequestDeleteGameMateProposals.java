package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * GMATE 요청을 전부 삭제.
 */
public interface RequestDeleteGameMateProposals extends Request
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
     * 요청을 한 유저 목록을 설정한다.
     * </pre>
     * 
     * @param proposers 요청을 한 유저 목록
     */
    public void setProposers(Long[] proposers);

    /**
     * <pre>
     * 요청을 받은 유저 목록을 설정한다.
     * </pre>
     * 
     * @param accepters 요청을 받은 유저 목록
     */
    public void setAcceptors(Long[] accepters);
}
