package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Registers a push token for a member's device; one device holds either APNS (osNo 1) or GCM (osNo
 * 2), and registering the other replaces it.
 */
public interface RequestRegisterPushClient extends Request {
    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호(ex. 1000001116075)
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 5자리 숫자로 구성된 HSP 게임구분 코드(ex. 10100)
     */
    public void setGameNo(int gameNo);

    /**
     * @description APNS : 1, 구글 C2DM : 2(기기당 APNS: 1 또는 GCM: 2 중 한개만 등록 가능. 만약 APNS : 1 등록 후 다시 GCM : 2로 입력 시 APNS : 1은 삭제됨.)
     */
    public void setOsNo(int osNo);

    /**
     * @description 단말기 토큰 값(********* 데이터 무결성을 위해 중복되지 않는 문장부호 ‘#’를 구분자로 사용 *********)
     */
    public void setDeviceToken(String deviceToken);

    /**
     * @description 단말기 고유 식별자(********* 데이터 무결성을 위해 중복되지 않는 문장부호 ‘#’를 구분자로 사용 *********)
     */
    public void setDeviceId(String deviceId);
}
