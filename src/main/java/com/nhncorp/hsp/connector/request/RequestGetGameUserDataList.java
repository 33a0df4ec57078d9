/*
 * Extends Request with setters for a game number and a Long array of member numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameUserDataList extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNoList(Long[] memberNoList);
}
