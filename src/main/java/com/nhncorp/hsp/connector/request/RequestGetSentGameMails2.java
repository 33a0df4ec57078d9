package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * @category 게임 메일
 */
public interface RequestGetSentGameMails2 extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description HSP 통합회원번호
     */
    public void setSenderMemberNo(long senderMemberNo);

    /**
     * @description 내부 전달 타입을 파라미터로 설정하거나 리턴으로 받습니다. 설정 값은 전달받은 데이터 길이에 1자리 정수값을 더한 값입니다.
     */
    public void setContentType(int contentType);

    /**
     * @description yyyyMMddHHmmssSSS17자리 숫자로 구성된 기준 일시 이후의 미수신 내역 조회(null 가능)
     */
    public void setBasisYmdt(String basisYmdt);

    /**
     * @description 조회 할 게임 메일 페이지 번호(1 페이지 이상 정수값 입력+오픈API 서버 응답 속도 고려)
     */
    public void setPageNo(int pageNo);

    /**
     * @description 페이지 당 목록 개수(1 이상 50 이하의 정수값 입력+오픈API 서버 응답 속도 고려)
     */
    public void setPageSize(int pageSize);
}
