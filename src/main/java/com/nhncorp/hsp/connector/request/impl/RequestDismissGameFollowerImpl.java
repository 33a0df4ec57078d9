/*
 * Puts a game number, a member number and an opponent number into a ReqDismissGameFollower message
 * after the inherited header has been written into it; toString prints the same three values after
 * the inherited text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDismissGameFollower;
import com.nhncorp.hsp.connector.request.RequestDismissGameFollower;

public class RequestDismissGameFollowerImpl extends RequestHeader implements RequestDismissGameFollower {

    private int gameNo;
    private long memberNo;
    private long opponent;
    
	@Override
	public IMessage toXdr() {
    	ReqDismissGameFollower msg = new ReqDismissGameFollower();
    	makeHeader(msg.header);
    	
    	// These are plain copies, so a field whose setter was never called goes out as zero, the
    	// default for int and long.
    	msg.gameNo = gameNo;
    	msg.memberNo = memberNo;
    	msg.opponent = opponent;
    	
		return msg;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo);
        sb.append(", \"memberNo\":").append(memberNo);
        sb.append(", \"opponent\":").append(opponent);
		sb.append('}');
		return sb.toString();
	}
	
}
