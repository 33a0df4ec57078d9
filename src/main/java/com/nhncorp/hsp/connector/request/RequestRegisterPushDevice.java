package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Registers a device ID for a member, without an OS or token.
 */
public interface RequestRegisterPushDevice extends Request {
    /**
     * @description 13 자리 HSP 회원번호 (ex. 1000001205203)
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 단말기 고유 식별자(********* 데이터 무결성을 위해 중복되지 않는 문장부호 ‘#’를 구분자로 사용 *********)
     */
    public void setDeviceId(String deviceId);
}
