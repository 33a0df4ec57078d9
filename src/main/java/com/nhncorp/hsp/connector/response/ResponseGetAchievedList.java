/*
 * Returns achievement ids as an array, plus a String-to-Boolean achieved map.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

/**
 * 유저의 업적 달성 기록 목록
 * 
 */
public interface ResponseGetAchievedList extends Response {
	public String[] getAchieveIdList();

	public Map<String, Boolean> getAchievedMap();

}
