package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Like RequestPromotionStart, plus deviceId, which applies when a device ID is used instead of a
 * member number.
 */
public interface RequestPromotionStart2 extends Request {
    /**
     * @description 프로모션 아이디
     */
    public void setPromotionId(int promotionId);

    /**
     * @description 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 게임번호(5자리 숫자)
     */
    public void setGameNo(int gameNo);

    /**
     * @description Device ID 정보 (union타입의 파라미터. 회원번호 외의 Device ID를 사용하는 경우에만 매칭)
     */
    public void setDeviceId(String deviceId);
}
