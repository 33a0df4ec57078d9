/*
 * Extends Request with two String setters, one for idpCode and one for idpChannelId.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestGetGameNoListByIdpChannelId extends Request {
	public void setIdpCode(String idpCode);

	public void setIdpChannelId(String idpChannelId);
}
