package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 게임 메일 삭제 요청(단일)
 * </pre>
 */
public interface RequestDeleteGameMail2 extends Request {
	/**
	 * <pre>
	 * 필요한 경우 추가 대상 옵션을 설정한다.
	 * </pre>
	 * @param targetOption 추가 대상 옵션
	 */
	public void setTargetOption(String targetOption);

	/**
	 * <pre>
	 * 메일번호를 설정한다.
	 * </pre>
	 * @param mailNo 메일번호
	 */	
	public void setMailNo(long mailNo);
	
	/**
	 * <pre>
	 * 발신자번호를 설정한다.
	 * </pre>
	 * @param senderMemberNo 발신자번호
	 */	
	public void setSenderMemberNo(long senderMemberNo);
	
	/**
	 * <pre>
	 * 수신자번호를 설정한다.
	 * </pre>
	 * @param receiverMemberNo 수신자번호
	 */		
	public void setReceiverMemberNo(long receiverMemberNo);
}
