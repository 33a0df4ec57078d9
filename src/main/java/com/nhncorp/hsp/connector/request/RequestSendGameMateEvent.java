package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Pushes a game mate status event to receiverMemberNo; gameNo and opponentMemberNo form the From
 * side, and the event type ranges 1 to 12.
 */
public interface RequestSendGameMateEvent extends Request {
    /**
     * @description 클라이언트 수신 게임메이트 이벤트 메시지의 To 정보로 사용(수신자)
     */
    public void setReceiverMemberNo(long receiverMemberNo);

    /**
     * @description 클라이언트 수신 게임메이트 이벤트 메시지의 From 정보로 사용(발신자). 5자리 숫자로 구성된 HSP 게임 구분 코드
     */
    public void setGameNo(int gameNo);

    /**
     * @description 클라이언트 수신 게임메이트 이벤트 메시지의 From 정보로 사용(발신자). 13자리 숫자로 구성된 HSP 통합회원번호
     */
    public void setOpponentMemberNo(long opponentMemberNo);

    /**
     * @description 상태 정보가 변경된 게임메이트 이벤트 유형 정보 전달(1: 로그인, 2: 로그아웃, 3: 게임접속, 4: 게임종료, 5: 접속단말 변경, 6: 다른 게임 접속, 7: 다른 게임 종료, 8: 친구 등록, 9: 친구 등록 해제, 10: 친구 차단, 11: 친구 가입, 12: 예약 삭제)
     */
    public void setGameMateEventType(byte gameMateEventType);
}
