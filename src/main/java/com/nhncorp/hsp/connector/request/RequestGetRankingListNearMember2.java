/*
 * Extends Request with setters for a requester member number, a member number, a game number, one
 * ARankingKey, a past flag, and int up and down values.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetRankingListNearMember2 extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setMemberNo(long memberNo);

	public void setGameNo(int gameNo);

	public void setRankingKey(ARankingKey rankingKey);

	public void setPast(boolean past);

	public void setUp(int up);

	public void setDown(int down);
}
