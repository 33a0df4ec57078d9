/*
 * Extends Request with one setter, which takes a boxed Integer array of game numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameInfoListByGameNo extends Request {
	public void setGameNoList(Integer[] gameNoList);
}
