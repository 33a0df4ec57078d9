package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Parameters for fetching one received game mail; it names both sender and receiver member numbers
 * in addition to the mail number.
 */
public interface RequestGetReceivedGameMail extends Request {
    public void setSenderMemberNo(long senderMemberNo);

    /**
     * @description 조회할 게임 메일 번호
     */
    public void setMailNo(long mailNo);

    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description HSP 통합회원번호
     */
    public void setReceiverMemberNo(long receiverMemberNo);

    /**
     * @description 데이터 수신 결과 이후에 마지막 수신 내역을 갱신 시킬지 여부를 파라미터로 지정
     */
    public void setUpdateReceivedTimestamp(boolean updateReceivedTimestamp);
}
