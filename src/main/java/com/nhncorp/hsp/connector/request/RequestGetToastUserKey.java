package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Requests a user key for a member in one game; userKeyType 2 is permanent, and 1 is not offered
 * externally.
 */
public interface RequestGetToastUserKey extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP 구분 번호(ex.10100)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호(ex.1000002170290)
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 1 : 지정기간 예약키, 외부에서 제공하지 않음. 2 : 영구 키
     */
    public void setUserKeyType(int userKeyType);

    /**
     * @description 내부 확장 param
     */
    public void setReserved(String reserved);
}
