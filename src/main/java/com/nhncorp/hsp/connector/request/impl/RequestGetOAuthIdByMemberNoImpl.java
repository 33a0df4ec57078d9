/*
 * Turns a game number and a member number into a ReqGetOAuthIdByMemberNo message for an OAuth-id
 * lookup. The setters only store values, and each toXdr call builds a new message with the header
 * filled by makeHeader. Any number that was never set goes out as 0.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetOAuthIdByMemberNo;
import com.nhncorp.hsp.connector.request.RequestGetOAuthIdByMemberNo;

public class RequestGetOAuthIdByMemberNoImpl extends RequestHeader implements RequestGetOAuthIdByMemberNo {
	private int gameNo;
	private long memberNo;
    
    @Override
    public IMessage toXdr() {
    	ReqGetOAuthIdByMemberNo xdr = new ReqGetOAuthIdByMemberNo();
    	makeHeader(xdr.header);
    	xdr.gameNo = gameNo;
    	xdr.memberNo = memberNo;
    	return xdr;
    }

    @Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}
	
	/**
	 * Each value is appended as-is after the base header text, e.g. gameNo 3 and memberNo 42 end
	 * in ", \"gameNo\":3, \"memberNo\":42}".
	 */
	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"gameNo\":").append(gameNo);
        builder.append(", \"memberNo\":").append(memberNo);
        builder.append('}');
        
        return builder.toString();
    }
}
