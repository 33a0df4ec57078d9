/*
 * Request type taking serviceDomain, oauthProvider, gameNo, memberNo and a single opponent, all as
 * Strings.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestAmigoGetExtraData extends Request {
	public void setServiceDomain(String serviceDomain);
	public void setOauthProvider(String oauthProvider);
	public void setGameNo(String gameNo);
	public void setMemberNo(String memberNo);
	public void setOpponent(String opponent);
}
