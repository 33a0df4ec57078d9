/*
 * Extends Request with setters for a requester member number, a Long array of member numbers, a
 * game number, one ARankingKey and a past flag; it declares no offset or count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetRankingListByMemberNoList2 extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setMemberNoList(Long[] memberNoList);

	public void setGameNo(int gameNo);

	public void setRankingKey(ARankingKey rankingKey);

	public void setPast(boolean past);
}
