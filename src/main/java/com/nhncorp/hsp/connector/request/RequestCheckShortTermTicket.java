package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * ShortTerm Ticket 대한 정합성 체크 요청.
 */
public interface RequestCheckShortTermTicket extends Request {
	/**
	 * gameNo를 설정한다.
	 * 
	 * @param gameNo gameNo
	 */
	public void setGameNo(int gameNo);
	
	/**
	 * 회원번호를 설정한다.
	 * 
	 * @param memberNo 회원번호
	 */
	public void setMemberNo(long memberNo);
	
	/**
	 * ShortTerm Ticket을 설정한다.
	 * 
	 * @param ticket ShortTerm Ticket
	 */
	public void setTicket(String ticket);
	
	/**
	 * Reserved 필드를 설정한다.
	 * 
	 * @param reserved Reserved
	 */
	public void setReserved(String reserved);
}
