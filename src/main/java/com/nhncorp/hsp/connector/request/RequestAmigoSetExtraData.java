package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 친구용 ExtraData 설정 요청.
 */
public interface RequestAmigoSetExtraData extends Request {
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
	 * 친구 key 설정.
	 * 
	 * @param opponent
	 * 	친구 key
	 */
	public void setOpponent(String opponent);	
	
	/**
	 * 값 설정.
	 * 
	 * @param extraData
	 * 	값
	 */
	public void setExtraData(String extraData);	
}
