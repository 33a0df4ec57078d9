package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 친구 신청받은 회원 목록 요청.
 */
public interface RequestAmigoMateProposedToList extends Request {
	/**
	 * 서비스 도메인 설정.
	 * 
	 * @param serviceDomain
	 * 	서비스 도메인.
	 */
	public void setServiceDomain(String serviceDomain);	
	
	/**
	 * OAuth 제공자 설정.
	 * 
	 * @param oauthProvider
	 * 	OAuth 제공자.
	 */
	public void setOauthProvider(String oauthProvider);	
	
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
	 * 오프셋 설정.
	 * 
	 * @param offsetNum
	 * 	오프셋
	 */
	public void setOffsetNum(long offsetNum);	
	
	/**
	 * 개수 설정.
	 * 
	 * @param count
	 * 	개수
	 */
	public void setCount(long count);	
}
