/*
 * Holds a member number, game number and achievement ID and turns them into a ReqSetAchieved XDR
 * message. toXdr fills the header through the inherited makeHeader, then copies the three fields.
 * toString prints the header text followed by the same three values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetAchieved;
import com.nhncorp.hsp.connector.request.RequestSetAchieved;

public class RequestSetAchievedImpl extends RequestHeader  implements RequestSetAchieved {

	private long memberNo;
	private int gameNo;
	private String achieveId;

	public IMessage toXdr() {
		ReqSetAchieved req = new ReqSetAchieved();
		
		// A new message is built on every call, so calling toXdr twice yields two independent
		// messages.
		makeHeader(req.header);
		
		req.memberNo	= this.memberNo;
		req.gameNo  	= this.gameNo;
		req.achieveId 	= this.achieveId;
		
		return req;
	}
	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setAchieveId(String achieveId) {
		this.achieveId = achieveId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"achieveId\":").append(this.achieveId).append('\"');
		sb.append('}');
		return sb.toString();
	}	
}
