/*
 * Extends Request with setters for a member number, an idpCode string, and an int offset and
 * count.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetIdpIdOnWhiteList extends Request {
	public void setMemberNo(long memberNo);

	public void setIdpCode(String idpCode);

	public void setOffset(int offset);

	public void setCount(int count);
}
