/*
 * Holds a followees page query made of a game number, a member number, an offset/count window and
 * a setProfile flag. toXdr copies these into a ReqGetGameFollowees message after the inherited
 * makeHeader has the header. The fields are unchecked primitives, so any that were never set go
 * out as 0 or false.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameFollowees;
import com.nhncorp.hsp.connector.request.RequestGetGameFollowees;

public class RequestGetGameFolloweesImpl extends RequestHeader implements
		RequestGetGameFollowees {

	private int gameNo;
	private long memberNo;
	private int offset;
	private int count;
	private boolean setProfile;

	@Override
	public IMessage toXdr() {
		ReqGetGameFollowees xdr = new ReqGetGameFollowees();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		// offset and count pass through unchanged, with no range check here, so negative values
		// reach the message as given.
		xdr.offset = offset;
		xdr.count = count;
		xdr.setProfile = setProfile;
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSetProfile(boolean setProfile) {
		this.setProfile = setProfile;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"offset\":").append(offset);
		builder.append(", \"count\":").append(count);
		builder.append(", \"setProfile\":").append(setProfile);
		builder.append('}');
		return builder.toString();
	}
}
