package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Reports a promotion BI event for a member; optionType is 0 when there is no parameter.
 */
public interface RequestReportPromotionBI extends Request {
    /**
     * @description 프로모션 아이디
     */
    public void setPromotionId(int promotionId);

    /**
     * @description 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 옵션 타입. 파라미터가 없을 경우는 0, 검색키워드 선택한 경우는 프로모션 입력 데이터
     */
    public void setOptionType(int optionType);
}
