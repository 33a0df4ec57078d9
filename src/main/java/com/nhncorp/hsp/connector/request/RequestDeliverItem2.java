package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 단일아이템 지급 요청(아이템 지급 정보 포함)
 * </pre>
 */
public interface RequestDeliverItem2 extends Request
{
    /**
     * <pre>
     * 회원번호를 설정하다.
     * </pre>
     * 
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * <pre>
     * 아이템을 지급할 사람( sender 회원번호 )을 설정하다.
     * </pre>
     * 
     * @param sentMemberNo 아이템을 지급할 사람( sender 회원번호 )
     */
    public void setSentMemberNo(long sentMemberNo);

    /**
     * <pre>
     * gameNo를 설정하다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);

    /**
     * <pre>
     * 아이템 아이디를 설정하다.
     * </pre>
     * 
     * @param itemId 아이템 아이디
     */
    public void setItemId(String itemId);

    /**
     * <pre>
     * 아이템 명을 설정하다.
     * </pre>
     * 
     * @param itemName 아이템 명
     */
    public void setItemName(String itemName);

    /**
     * <pre>
     * 아이템 수량을 설정하다.
     * </pre>
     * 
     * @param quantity 아이템 수량
     */
    public void setQuantity(int quantity);

    /**
     * <pre>
     * 아이템 중복사용제한코드를 설정하다.
     * </pre>
     * 
     * @param duplicateUseCode 아이템 중복사용제한코드
     */
    public void setDuplicateUseCode(String duplicateUseCode);

    /**
     * <pre>
     * 요청키를 설정하다.
     * </pre>
     * 
     * @param requestKey 요청키
     */
    public void setRequestKey(String requestKey);

    /**
     * <pre>
     * 요청 사유코드를 설정하다.
     * </pre>
     * 
     * @param requestReasonCode 요청 사유코드
     */
    public void setRequestReasonCode(String requestReasonCode);

    /**
     * <pre>
     * 요청 상세내역을 설정하다.
     * </pre>
     * 
     * @param requestReasonDetail 요청 상세내역
     */
    public void setRequestReasonDetail(String requestReasonDetail);

    /**
     * <pre>
     * 요청 서버의 ip를 설정하다.
     * </pre>
     * 
     * @param requestIp 요청 서버의 ip
     */
    public void setRequestIp(String requestIp);

    /**
     * <pre>
     * 요청 매니저 사번을 설정하다.
     * </pre>
     * 
     * @param managerEmployeeNumber 요청 매니저 사번
     */
    public void setManagerEmployeeNumber(String managerEmployeeNumber);

    /**
     * <pre>
     * 아이템 지급 정보를 설정하다.
     * </pre>
     * 
     * @param itemGiveInfo 아이템 지급 정보
     */
    public void setItemGiveInfo(String itemGiveInfo);
}
