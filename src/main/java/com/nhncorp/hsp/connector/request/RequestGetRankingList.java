/*
 * Extends Request with setters for game number, an int factor, a byte period, int start and end,
 * and a past flag.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetRankingList extends Request {
	public void setGameNo(int gameNo);

	public void setFactor(int factor);

	public void setPeriod(byte period);

	public void setStart(int start);

	public void setEnd(int end);

	public void setPast(boolean past);
}
