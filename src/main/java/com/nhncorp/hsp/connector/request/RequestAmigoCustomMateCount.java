/*
 * Request type taking only gameNo and memberNo, both as Strings.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestAmigoCustomMateCount extends Request {
	public void setGameNo(String gameNo);
	public void setMemberNo(String memberNo);
}
