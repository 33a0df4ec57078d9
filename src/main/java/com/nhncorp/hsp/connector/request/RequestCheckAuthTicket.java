package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 인증티켓 정합성 체크 요청.
 */
public interface RequestCheckAuthTicket extends Request {
	/**
	 * 회원번호.
	 * 
	 * @param memberNo
	 *  회원번호.
	 */
	public void setMemberNo(long memberNo);

	/**
	 * 검사할 인증 티켓.
	 * 
	 * @param authTicket
	 *  인증 티켓.
	 */
	public void setAuthTicket(String authTicket);
}
