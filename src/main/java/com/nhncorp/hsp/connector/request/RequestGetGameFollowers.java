/*
 * Extends Request with setters for game number, member number, an int offset and count, and the
 * setSetProfile boolean flag.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameFollowers extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNo(long memberNo);

	public void setOffset(int offset);

	public void setCount(int count);

	public void setSetProfile(boolean setProfile);
}
