/*
 * Builds the request message for game mate proposals sent by one member in one game, along with a
 * setProfile flag. The setters store the values, toXdr copies them into a new
 * ReqGetSentGameMateProposals after makeHeader fills its header, and toString prints them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetSentGameMateProposals;
import com.nhncorp.hsp.connector.request.RequestGetSentGameMateProposals;

public class RequestGetSentGameMateProposalsImpl extends RequestHeader 
 		implements RequestGetSentGameMateProposals {

	private int gameNo;
	private long memberNo;
	private boolean setProfile;
	
	public IMessage toXdr() {
		ReqGetSentGameMateProposals xdr = new ReqGetSentGameMateProposals();
		// The header comes from RequestHeader state, and unset body fields go out as 0 or false.
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		xdr.setProfile = setProfile;
		return xdr;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	
	public void setSetProfile(boolean setProfile) {
		this.setProfile = setProfile;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"setProfile\":").append(this.setProfile);
		sb.append('}');
		return sb.toString();
	}
}
