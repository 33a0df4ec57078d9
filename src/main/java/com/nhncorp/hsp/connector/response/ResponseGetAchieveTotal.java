/*
 * Exposes one user's achieved total score and count, both as int.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 단일 유저의 달성도 정보
 * 
 */
public interface ResponseGetAchieveTotal extends Response {
	public int getAchievedTotalScore();

	public int getAchievedTotalCount();
}
