/*
 * Extends Request with two int setters, one for gameNoOffset and one for count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameInfoList extends Request {
	public void setGameNoOffset(int gameNoOffset);

	public void setCount(int count);
}
