/*
 * Extends Request with setters for a game number, an OS number, and an int offset and count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameClientVersion extends Request {
	public void setGameNo(int gameNo);

	public void setOsNo(int osNo);

	public void setOffset(int offset);

	public void setCount(int count);
}
