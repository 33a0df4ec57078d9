/*
 * Builds the request message for a short term ticket for one member in one game, carrying a
 * reserved string. toXdr copies the three fields into a new ReqGetShortTermTicket after makeHeader
 * fills its header, and toString prints them.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetShortTermTicket;
import com.nhncorp.hsp.connector.request.RequestGetShortTermTicket;

public class RequestGetShortTermTicketImpl extends RequestHeader 
 		implements RequestGetShortTermTicket {

	private int gameNo;
	private long memberNo;
	private String reserved;
	
	public IMessage toXdr() {
		ReqGetShortTermTicket xdr = new ReqGetShortTermTicket();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		xdr.memberNo = memberNo;
		xdr.reserved = reserved;
		return xdr;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"memberNo\":").append(this.memberNo);
		// reserved is wrapped in quotes, so an unset value prints as "null" inside them.
		sb.append(", \"reserved\":\"").append(this.reserved).append('"');
		sb.append('}');
		return sb.toString();
	}
}
