/*
 * Extends Request with setters for serviceDomain and oauthProvider strings, an int game number,
 * and a String array of OAuth ids.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetMemberNoListByOauthIdList extends Request {
	public void setServiceDomain(String serviceDomain);

	public void setOauthProvider(String oauthProvider);

	public void setGameNo(int gameNo);

	public void setOauthIdList(String[] oauthIdList);
}
