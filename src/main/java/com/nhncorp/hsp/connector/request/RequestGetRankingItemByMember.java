/*
 * Extends Request with setters for a requester member number, a second member number, a game
 * number and one ARankingKey.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetRankingItemByMember extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setMemberNo(long memberNo);

	public void setGameNo(int gameNo);

	public void setRankingKey(ARankingKey rankingKey);
}
