/*
 * Extends Request with setters for one member number and an Integer array of game numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetPlayedGameLog extends Request {
	public void setMemberNo(long memberNo);

	public void setGameNoList(Integer[] gameNoList);
}
