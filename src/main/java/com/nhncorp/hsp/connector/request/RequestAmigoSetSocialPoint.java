package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 친구용 socialPoint 설정 요청.
 */
public interface RequestAmigoSetSocialPoint extends Request {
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
	 * addOption 설정.
	 * 
	 * @param addOption
	 * 	addOption
	 */
	public void setAddOption(String addOption);	
	
	/**
	 * 친구 key 설정.
	 * 
	 * @param opponent
	 * 	친구 key
	 */
	public void setOpponent(String opponent);	
	
	/**
	 * 값 설정.
	 * 
	 * @param socialPoint
	 * 	값
	 */
	public void setSocialPoint(long socialPoint);	
}
