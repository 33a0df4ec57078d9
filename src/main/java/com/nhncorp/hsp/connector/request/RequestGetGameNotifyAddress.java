/*
 * Extends Request with one setter, which takes a boxed Integer array of game numbers.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameNotifyAddress extends Request {
	public void setGameNoList(Integer[] gameNoList);
}
