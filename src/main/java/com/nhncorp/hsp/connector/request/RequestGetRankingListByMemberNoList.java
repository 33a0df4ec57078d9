/*
 * Extends Request with setters for a targetMemberNo, a Long array of member numbers, a game
 * number, one ARankingKey, a past flag, and an int offset and count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetRankingListByMemberNoList extends Request {
	public void setTargetMemberNo(long targetMemberNo);

	public void setMemberNoList(Long[] memberNoList);

	public void setGameNo(int gameNo);

	public void setRankingKey(ARankingKey rankingKey);

	public void setPast(boolean past);

	public void setOffset(int offset);

	public void setCount(int count);
}
