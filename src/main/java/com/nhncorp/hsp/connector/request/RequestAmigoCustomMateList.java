/*
 * Request type taking gameNo and memberNo as Strings, plus a long offsetNum and long count for
 * paging.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestAmigoCustomMateList extends Request {
	public void setGameNo(String gameNo);
	public void setMemberNo(String memberNo);
	public void setOffsetNum(long offsetNum);
	public void setCount(long count);
}
