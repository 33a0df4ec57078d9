package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 다수 아이템 지급 요청(아이템 지급 정보 포함)
 * </pre>
 */
public interface RequestDeliverItems2 extends Request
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
     * 아이템을 지급한 사람( sender 회원번호 )을 설정한다.
     * </pre>
     * 
     * @param sentMemberNo 아이템을 지급한 사람( sender 회원번호 )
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

    /**
     * <pre>
     * 아이템 아이디 배열을 설정한다.
     * </pre>
     * 
     * @param itemIds 아이템 아이디 배열
     */
    public void setItemIds(String[] itemIds);

    /**
     * <pre>
     * 아이템 이름 배열을 설정한다.
     * </pre>
     * 
     * @param itemNames 아이템 이름 배열 
     */
    public void setItemNames(String[] itemNames);

    /**
     * <pre>
     * 수량 배열을 설정한다.
     * </pre>
     * 
     * @param quantities 수량 배열
     */
    public void setQuantities(Integer[] quantities);

    /**
     * <pre>
     * 중복사용제한코드 배열을 설정한다.
     * </pre>
     * 
     * @param duplicateUseCodes 중복사용제한코드 배열
     */
    public void setDuplicateUseCodes(String[] duplicateUseCodes);

    /**
     * <pre>
     * 요청키를 설정한다.
     * </pre>
     * 
     * @param requestKey 요청키
     */
    public void setRequestKey(String requestKey);

    /**
     * <pre>
     * 요청 사유코드를 설정한다.
     * </pre>
     * 
     * @param requestReasonCode 요청 사유코드
     */
    public void setRequestReasonCode(String requestReasonCode);

    /**
     * <pre>
     * 상세 사유 내역을 설정한다.
     * </pre>
     * 
     * @param requestReasonDetail 상세 사유 내역
     */
    public void setRequestReasonDetail(String requestReasonDetail);

    /**
     * <pre>
     * 요청한 서버의 ip를 설정한다.
     * </pre>
     * 
     * @param requestIp 요청한 서버의 ip
     */
    public void setRequestIp(String requestIp);

    /**
     * <pre>
     * 요청한 매니저 사번을 설정한다.
     * </pre>
     * 
     * @param managerEmployeeNumber 요청한 매니저 사번
     */
    public void setManagerEmployeeNumber(String managerEmployeeNumber);

    /**
     * <pre>
     * 아이템 지급 정보 배열을 설정한다.
     * </pre>
     * 
     * @param itemGiveInfos 아이템 지급 정보 배열
     */
    public void setItemGiveInfos(String[] itemGiveInfos);
}
