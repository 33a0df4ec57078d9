package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 캐주얼게임 코인 충전 내역 조회 요청(조회 기간 설정).
 */
public interface RequestGetAddCoinHistoryWithDuration extends Request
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
     * 조회할 내역 타입을 설정한다.
     * </pre>
     * 
     * @param historyTypeCode 조회할 내역 타입
     */
    public void setHistoryTypeCode(int historyTypeCode);

    /**
     * <pre>
     * 조회 시작 시간을 설정한다.
     * </pre>
     * 
     * @param startTime 조회할 시작 시간
     */
    public void setStartTime(long startTime);

    /**
     * <pre>
     * 조회 종료 시간을 설정한다.
     * </pre>
     * 
     * @param endTime 조회 종료 시간
     */
    public void setEndTime(long endTime);

    /**
     * <pre>
     * 조회 시작 번호를 설정한다.
     * </pre>
     * 
     * @param seqOffset 조회 시작 번호
     */
    public void setSeqOffset(long seqOffset);

    /**
     * <pre>
     * 조회 건수를 설정한다.
     * </pre>
     * 
     * @param count 조회 건수
     */
    public void setCount(int count);
}
