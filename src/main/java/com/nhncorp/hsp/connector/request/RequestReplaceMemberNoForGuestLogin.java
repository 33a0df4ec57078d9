package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Moves a guest login from currentMemberNo to targetMemberNo in one game; deviceKey is the
 * device's first member key, and detachYN takes Y or N.
 */
public interface RequestReplaceMemberNoForGuestLogin extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP 구분 번호(ex. 101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호(ex. 1000002170290)
     */
    public void setCurrentMemberNo(long currentMemberNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호(ex. 1000002170290)
     */
    public void setTargetMemberNo(long targetMemberNo);

    /**
     * @description 기기별 최초 접속 회원에 매칭되는 Device Key 값
     */
    public void setDeviceKey(String deviceKey);

    /**
     * @description 원격지 식별 값(null로 입력)
     */
    public void setDeviceIdentifier(String deviceIdentifier);

    /**
     * @description 소셜 기관 연동 해제 시 사용 파라미터(예약어, 연동 해제 “Y”, 연동 유지 “N”)
     */
    public void setDetachYN(String detachYN);
}
