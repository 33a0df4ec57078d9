/*
 * Extends Request with setters for one member number and an int offset and count; it takes no game
 * number.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetFollowerList extends Request {
	public void setMemberNo(long memberNo);

	public void setOffset(int offset);

	public void setCount(int count);
}
