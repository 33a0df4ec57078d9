package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 사용자 지정 친구 제거 요청.
 */
public interface RequestAmigoUnsetCustomMates extends Request {
	/**
	 * gameNo 설정.
	 * 
	 * @param gameNo
	 * 	gameNo
	 */
	public void setGameNo(String gameNo);
	
	/**
	 * 회원 key 설정.
	 * 
	 * @param memberNo
	 * 	회원 key
	 */
	public void setMemberNo(String memberNo);
	
	/**
	 * 친구 key 설정.
	 * 
	 * @param opponents
	 * 	친구 key
	 */
	public void setOpponents(String[] opponents);	
}
