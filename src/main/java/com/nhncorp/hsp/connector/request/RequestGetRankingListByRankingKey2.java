/*
 * Extends Request with setters for a requester member number, a game number, one ARankingKey, a
 * past flag, and an int offset and count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetRankingListByRankingKey2 extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setGameNo(int gameNo);

	public void setRankingKey(ARankingKey rankingKey);

	public void setPast(boolean past);

	public void setOffset(int offset);

	public void setCount(int count);
}
