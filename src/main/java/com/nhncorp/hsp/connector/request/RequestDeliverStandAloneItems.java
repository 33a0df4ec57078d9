package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * StandAlone 아이템 지급 요청
 * </pre>
 */
public interface RequestDeliverStandAloneItems extends Request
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
     * gameNo를 설정한다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);

    /**
     * <pre>
     * 요청 사유 코드를 설정한다.
     * </pre>
     * 
     * @param requestReasonCode 요청 사유 코드
     */
    public void setRequestReasonCode(String requestReasonCode);

    /**
     * <pre>
     * 요청키 리스트를 설정한다.
     * </pre>
     *
     * @param requestKeyList 요청키 리스트
     */
    public void setRequestKeyList(String[] requestKeyList);

    /**
     * <pre>
     * 처리 내역을 설정한다.
     * </pre>
     * 
     * @param remark 처리내역
     */
    public void setRemark(String remark);

    /**
     * <pre>
     * 요청한 서버의 ip를 설정한다.
     * </pre>
     * 
     * @param requestIp 요청한 서버의 ip
     */
    public void setRequestIp(String requestIp);
}
