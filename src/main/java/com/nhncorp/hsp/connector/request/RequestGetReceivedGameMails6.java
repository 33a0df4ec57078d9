package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Same page-based fields as RequestGetReceivedGameMails4, but option takes a different format:
 * quoted key=value pairs joined by &, not a comma-joined list.
 */
public interface RequestGetReceivedGameMails6 extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description HSP통합회원번호
     */
    public void setReceiverMemberNo(long receiverMemberNo);

    /**
     * @description 내부 전달 타입을 파라미터로 설정하거나 리턴으로 받습니다. 설정 값은 전달받은 데이터 길이에 1자리 정수값을 더한 값입니다.
     */
    public void setContentType(int contentType);

    /**
     * @description yyyyMMddHHmmssSSS17자리 숫자로 구성된 기준 일시 이후의 미수신 내역 조회(null가능)
     */
    public void setBasisYmdt(String basisYmdt);

    /**
     * @description 조회 할 게임 메일 페이지 번호(1페이지 이상 정수값 입력 + 오픈API 서버 응답 속도 고려)
     */
    public void setPageNo(int pageNo);

    /**
     * @description 페이지 당 목록 개수(1이상 50이하의 정수값 입력+오픈API 서버 응답 속도 고려)
     */
    public void setPageSize(int pageSize);

    /**
     * @description 데이터 수신 결과 이후에 마지막 수신 내역을 갱신 시킬지 여부를 파라미터로 지정
     */
    public void setUpdateReceivedTimestamp(boolean updateReceivedTimestamp);

    /**
     * @description 조회 옵션 (옵션 사용 형식: “key1”=”value1”&”key2”=”value2”)
     */
    public void setOption(String option);
}
