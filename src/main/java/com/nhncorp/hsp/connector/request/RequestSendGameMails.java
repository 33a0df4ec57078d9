package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Sends the same game mail to up to 50 receivers; a receiver equal to the sender is dropped from
 * the list.
 */
public interface RequestSendGameMails extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description HSP 통합회원번호
     */
    public void setSenderMemberNo(long senderMemberNo);

    /**
     * @description HSP 통합회원번호 리스트, 송신과 수신 회원번호가 같은 경우는 삭제. 최대 50개
     */
    public void setReceiverMemberNoList(Long[] receiverMemberNoList);

    /**
     * @description 내부 전달 타입을 파라미터로 설정하거나 리턴으로 받습니다. 설정 값은 전달받은 데이터 길이에 1자리 정수값을 더한 값입니다.
     */
    public void setContentType(int contentType);

    /**
     * @description 게임 메일 내용
     */
    public void setContent(String content);
}
