package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Lists received game mail ending at mailNoOffset, or the most recent when unset; count is 1 to
 * 50, with -1 meaning up to 50.
 */
public interface RequestGetReceivedGameMails extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description HSP 통합회원번호
     */
    public void setReceiverMemberNo(long receiverMemberNo);

    /**
     * @description 내부 전달 타입을 파라미터로 설정하거나 리턴으로 받습니다. 설정 값은 전달받은 데이터 길이에 1자리 정수값을 더한 값입니다.
     */
    public void setContentType(int contentType);

    /**
     * @description 게임 당 수신 메일 내역에 자동 부여되는 번호로써 조회결과 목록의 끝날짜를 파라미터로 입력할 때 사용. (파라미터로 값을 입력하지 않으면 가장 최근 게임 메일 내역을 받음)
     */
    public void setMailNoOffset(long mailNoOffset);

    /**
     * @description 받거나 받을 때까지의 조회결과 목록 전체 개수를 입력 (1 이상 50 이하의 정수값+오픈API 서버 응답 속도 고려). -1을 입력 할 경우 50개까지 내용 조회(단, 응답 전문의 길이가 길어지므로 네트워크 트래픽 발생 고려).
     */
    public void setCount(int count);
}
