/*
 * Extends Request with setters for serviceDomain and oauthProvider strings, a long member number
 * and an int game number.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameNoListByToastNo extends Request {
	public void setServiceDomain(String serviceDomain);

	public void setOauthProvider(String oauthProvider);

	public void setMemberNo(long memberNo);

	public void setGameNo(int gameNo);
}
