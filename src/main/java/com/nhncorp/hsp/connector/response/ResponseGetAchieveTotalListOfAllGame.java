package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

/**
 * 전체 게임에 대한 유저들의 업적 달성도 요약 정보 목록
 * 
 */
public interface ResponseGetAchieveTotalListOfAllGame extends Response {
	/**
	 * Member numbers key both maps; Map.get returns null for absent keys, so unboxing throws.
	 */
	public Long[] getMemberNoList();

	public Map<Long, Integer> getAchievedTotalScoreMap();

	public Map<Long, Integer> getAchievedTotalCountMap();

}
