package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 전체 게임에 대한 유저의 업적 달성도 요약 정보
 * 
 */
public interface ResponseGetAchieveTotalOfAllGame extends Response {
	/**
	 * These totals span all games and are ints rather than longs.
	 */
	public int getAchievedTotalScore();

	public int getAchievedTotalCount();
}
