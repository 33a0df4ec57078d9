package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Counts a member's unread game mail in one game for a single content type, up to the basisYmdt
 * cutoff.
 */
public interface RequestGetReceivedGameMailCount extends Request {
    /**
     * @description 13자리 숫자로 구성된 HSP통합회원번호.
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 내부 전달 타입을 파라미터로 설정하거나 리턴으로 받습니다. 설정 값은 전달받은 데이터 길이에 1자리 정수값을 더한 값입니다.
     */
    public void setContentType(int contentType);

    /**
     * @description yyyyMMddHHmmssSSS17자리 숫자로 구성된 기준 일시 까지의 미수신 수신 개수를 조회하고자 할 때 사용
     */
    public void setBasisYmdt(String basisYmdt);
}
