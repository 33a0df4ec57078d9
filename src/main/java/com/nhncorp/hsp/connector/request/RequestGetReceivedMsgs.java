package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Lists received messages newest first, at most 50; beginMessageNo moves the window to older
 * messages, and omitting count means 50.
 */
public interface RequestGetReceivedMsgs extends Request {
    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호, 메시지 수신 회원 번호
     */
    public void setReceiverMemberNo(long receiverMemberNo);

    /**
     * @description getReceivedMsgs는 메시지를 수신한 시간순으로 최신 50건 데이터를 가져오는 함수이지만, offset을 통해 과거 메시지를 가져오기 위한 시작 지점을 설정 가능 ex. 20,060,830,121,249부터 최신 20개 데이터를 가져오고 싶을 때 offset값에 20,060,830,121,249를 입력하면 됨
     */
    public void setBeginMessageNo(long beginMessageNo);

    /**
     * @description 최대 50개의 수신 메시지를 조회할 수 있으며 파라미터 설정을 생략하면 기본 조회 개수는 50개. 30으로 설정 했을 때 실제 수신한 메시지가 20개뿐이면 20건만 응답.
     */
    public void setCount(int count);
}
