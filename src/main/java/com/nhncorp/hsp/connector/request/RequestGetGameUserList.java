/*
 * Extends Request with setters for a requester member number, a game number, and an int offset and
 * count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameUserList extends Request {
	public void setRequesterMemberNo(long requesterMemberNo);

	public void setGameNo(int gameNo);

	public void setOffset(int offset);

	public void setCount(int count);
}
