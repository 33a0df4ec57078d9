/*
 * Extends Request with setters for a game number, a Long array of member numbers and a realTime
 * flag.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetExtendedProfileList extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNoList(Long[] memberNoList);

	public void setRealTime(boolean realTime);
}
