/*
 * Turns a GetOAuthIdByMemberNo answer into a response object holding a member number with its
 * OAuth id and provider, read through getters after load has copied them from the message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetOAuthIdByMemberNo;
import com.nhncorp.hsp.connector.response.ResponseGetOAuthIdByMemberNo;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetOAuthIdByMemberNoImpl
 * </p>
 */

public class ResponseGetOAuthIdByMemberNoImpl extends ResponseHeader implements ResponseGetOAuthIdByMemberNo {

	private long memberNo;

	private String oauthId;

	private String oauthProvider;

	/**
	 * Any message that is not an AnsGetOAuthIdByMemberNo fails at the cast with ClassCastException
	 * before the header is loaded.
	 */
	@Override
	public void load(IMessage message) {
		AnsGetOAuthIdByMemberNo ansGetOAuthIdByMemberNo = (AnsGetOAuthIdByMemberNo) message;
		loadHeader(ansGetOAuthIdByMemberNo.header, "GetOAuthIdByMemberNo");
		this.memberNo = ansGetOAuthIdByMemberNo.memberNo;
		this.oauthId = ansGetOAuthIdByMemberNo.oauthId;
		this.oauthProvider = ansGetOAuthIdByMemberNo.oauthProvider;
	}

	@Override
	public long getMemberNo() {
		return memberNo;
	}

	@Override
	public String getOauthId() {
		return oauthId;
	}

	@Override
	public String getOauthProvider() {
		return oauthProvider;
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append('{');
		strBuilder.append(super.toString());
		// memberNo is printed as a bare number while the two strings are quoted without escaping,
		// so a null oauthId appears as "null".
		strBuilder.append(", \"memberNo\":").append(memberNo);
		strBuilder.append(", \"oauthId\":\"").append(oauthId).append('\"');
		strBuilder.append(", \"oauthProvider\":\"").append(oauthProvider).append('\"');
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
