package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 유저의 게임별 업적 총 정보 목록
 * 
 */
public interface ResponseGetAchieveTotalList extends Response {
	/**
	 * Holds one AAchievedTotal per entry, per game as the type comment says.
	 */
	public AAchievedTotal[] getAchieveTotalList();
}
