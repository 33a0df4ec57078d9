/*
 * Extends Request with setters for game number, member number, one int content type, and an int
 * count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetNewGameMailCount4 extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNo(long memberNo);

	public void setContentType(int contentType);

	public void setCount(int count);
}
