package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 대량의 메일 삭제 요청.
 */
public interface RequestDeleteAllGameMails extends Request
{
    /**
     * <pre>
     * gameNo를 설정한다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);

    /**
     * <pre>
     * 처리 대상 옵션을 설정한다.
     * </pre>
     * 
     * @param targetOption 처리 대상 옵션
     */
    public void setTargetOption(String targetOption);

    /**
     * <pre>
     * 컨텐츠 타입을 설정한다.
     * </pre>
     * 
     * @param contentType 컨텐츠 타입
     */
    public void setContentType(int contentType);

    /**
     * <pre>
     * 발신자를 설정한다.
     * </pre>
     * 
     * @param senderMemberNo 발신자
     */
    public void setSenderMemberNo(long senderMemberNo);

    /**
     * <pre>
     * 수신자를 설정한다.
     * </pre>
     * 
     * @param receiverMemberNo 수신자
     */
    public void setReceiverMemberNo(long receiverMemberNo);
}
