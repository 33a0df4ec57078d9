package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

import java.util.HashMap;

/**
 * Versioned form of RequestReportPromotionBI that replaces optionType with a string map, and
 * accepts deviceId when no member number is used.
 */
public interface RequestReportPromotionScalableBI extends Request {
    /**
     * @description 프로모션 표준 버전
     */
    public void setVersion(String version);

    /**
     * @description 프로모션 아이디(BI 지표 식별키)
     */
    public void setPromotionId(int promotionId);

    /**
     * @description 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description Device ID 정보 (회원번호 외의 Device ID를 사용하는 경우에만 매칭되며, union타입의 파라미터)
     */
    public void setDeviceId(String deviceId);

    /**
     * @description 게임번호(5자리 숫자)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 파라미터
     */
    public void setParam(HashMap<String,String> param);
}
