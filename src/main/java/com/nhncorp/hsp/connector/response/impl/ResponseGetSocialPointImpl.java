/*
 * Turns a GetSocialPoint answer into a response. load casts the message, fills the header through
 * loadHeader and copies the integer socialPoint, which toString appends without quotes after the
 * header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSocialPoint;
import com.nhncorp.hsp.connector.response.ResponseGetSocialPoint;

public class ResponseGetSocialPointImpl extends ResponseHeader implements
		ResponseGetSocialPoint {

	/**
	 * Holds 0 until load copies the answer's value.
	 */
	private int socialPoint;
	
	@Override
	public void load(IMessage _message) {
		AnsGetSocialPoint ans = (AnsGetSocialPoint) _message;
		loadHeader(ans.header, "GetSocialPoint");
		socialPoint = ans.socialPoint;
	}

	@Override
	public int getSocialPoint() {
		return socialPoint;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"socialPoint\":").append(socialPoint);
		sb.append('}');
		return sb.toString();
	}
}
