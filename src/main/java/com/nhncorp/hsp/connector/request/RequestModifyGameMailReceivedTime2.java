package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Marks one mail unread, with sender and receiver checked against the session.
 */
public interface RequestModifyGameMailReceivedTime2 extends Request {
    /**
     * @description 미수신처리를 할 게임 메일 번호
     */
    public void setMailNo(long mailNo);

    /**
     * @description 송신회원번호. 세션 정보와 비교 처리
     */
    public void setSenderMemberNo(long senderMemberNo);

    /**
     * @description 수신회원번호. 세션 정보와 비교 처리
     */
    public void setReceiverMemberNo(long receiverMemberNo);
}
