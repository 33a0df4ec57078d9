/*
 * Builds a ReqDismissGameFollowers message carrying one game number, one member number and a list
 * of opponent numbers, after writing the inherited header; toString prints the same values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDismissGameFollowers;
import com.nhncorp.hsp.connector.request.RequestDismissGameFollowers;

import java.util.Arrays;

public class RequestDismissGameFollowersImpl extends RequestHeader implements RequestDismissGameFollowers {

    private int gameNo;
    private long memberNo;
    private Long[] opponentList;
    
	@Override
	public IMessage toXdr() {
    	ReqDismissGameFollowers msg = new ReqDismissGameFollowers();
    	makeHeader(msg.header);
    	
    	msg.gameNo = gameNo;
    	msg.memberNo = memberNo;
    	// The Long array must be set before toXdr, since Arrays.asList throws NullPointerException
    	// on a null array. Its entries are appended in order, and null entries are not filtered
    	// out.
    	msg.opponentList.addAll(Arrays.asList(opponentList));
    	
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
	public void setOpponentList(Long[] opponentList) {
		this.opponentList = opponentList;
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(gameNo);
        sb.append(", \"memberNo\":").append(memberNo);
        sb.append(", \"opponentList\":").append(Arrays.toString(opponentList));
		sb.append('}');
		return sb.toString();
	}
	
}
