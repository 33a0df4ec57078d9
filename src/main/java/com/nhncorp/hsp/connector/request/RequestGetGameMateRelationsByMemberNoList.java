/*
 * Extends Request with setters for game number, one member number, a Long array of member numbers,
 * and the setSetProfile flag.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameMateRelationsByMemberNoList extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNo(long memberNo);

	public void setMemberNoList(Long[] memberNoList);

	public void setSetProfile(boolean setProfile);
}
