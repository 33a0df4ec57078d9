/*
 * Reads a GetAccessTokenByMemberNo answer: load hands the header to the inherited loadHeader, then
 * copies the access token string, which the getter returns.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAccessTokenByMemberNo;
import com.nhncorp.hsp.connector.response.ResponseGetAccessTokenByMemberNo;

public class ResponseGetAccessTokenByMemberNoImpl extends ResponseHeader implements ResponseGetAccessTokenByMemberNo {

	/**
	 * Stays null until load runs.
	 */
	private String accessToken;

	@Override
    public void load(IMessage message) {
    	AnsGetAccessTokenByMemberNo xdrRes = (AnsGetAccessTokenByMemberNo)message;
    	loadHeader(xdrRes.header, "GetAccessTokenByMemberNo");

		this.accessToken = xdrRes.accessToken;
    }

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    // The token is wrapped in quotes, so a null token shows as the quoted word null.
	    sb.append(", \"accessToken\":\"").append(accessToken).append('"');
	    sb.append('}');
	    return sb.toString();
    }
}
