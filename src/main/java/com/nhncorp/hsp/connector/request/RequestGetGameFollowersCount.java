/*
 * Extends Request with setters for only a game number and a member number.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameFollowersCount extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNo(long memberNo);
}
