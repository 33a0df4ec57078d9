/*
 * Extends Request with setters for game number, member number, separate begin and end content
 * types, and a basisYmdt string.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetNewGameMailCount3 extends Request {
	public void setGameNo(int gameNo);

	public void setMemberNo(long memberNo);

	public void setBeginContentType(int beginContentType);

	public void setEndContentType(int endContentType);

	public void setBasisYmdt(String basisYmdt);
}
