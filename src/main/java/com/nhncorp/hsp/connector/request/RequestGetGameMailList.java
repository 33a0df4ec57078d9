/*
 * Extends Request with setters for game number, an Integer array of content types, a targetOption
 * string, and an int offset and count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameMailList extends Request {
	public void setGameNo(int gameNo);

	public void setContentTypeList(Integer[] contentTypeList);

	public void setTargetOption(String targetOption);

	public void setOffset(int offset);

	public void setCount(int count);
}
