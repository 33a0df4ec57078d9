package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 팔로워용 ExtraData 설정 요청.
 */
public interface RequestAmigoSetExtraDataForFollower extends Request {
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
