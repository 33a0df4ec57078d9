package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 회원 프로모션 코드 적용 여부 확인
 * </pre>
 */
public interface RequestCheckPromotion extends Request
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
     * 게임 버전 정보를 설정한다.
     * </pre>
     * 
     * @param gameVersion 게임 버전 정보
     */
    public void setGameVersion(String gameVersion);

    /**
     * <pre>
     * 단말기 정보를 설정한다.
     * </pre>
     * 
     * @param deviceInfo 단말기 정보 
     */
    public void setDeviceInfo(int deviceInfo);
}
