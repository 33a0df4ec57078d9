/*
 * Extends Request with a single setter, which takes a long member number.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetNewMsg extends Request {
	public void setMemberNo(long memberNo);
}
