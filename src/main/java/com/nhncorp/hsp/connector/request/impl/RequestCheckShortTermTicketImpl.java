/*
 * Bundles a game number, member number, ticket string and reserved string for a short-term ticket
 * check. toXdr copies them into a ReqCheckShortTermTicket XDR message after the inherited
 * makeHeader fills its header. Unset strings stay null and unset numbers stay 0. toString lists
 * all four fields after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCheckShortTermTicket;
import com.nhncorp.hsp.connector.request.RequestCheckShortTermTicket;

/**
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCheckShortTermTicket
 */
public class RequestCheckShortTermTicketImpl extends RequestHeader implements RequestCheckShortTermTicket {

	private int gameNo;
	private long memberNo;
	private String ticket;
	/**
	 * Passed through to the message as given, and nothing in this class reads it except toXdr and
	 * toString.
	 */
	private String reserved;

	@Override
	public IMessage toXdr() {
		ReqCheckShortTermTicket reqXdr = new ReqCheckShortTermTicket();
		// The header is filled first, then gameNo, memberNo, ticket and reserved are copied in
		// that order.
		makeHeader(reqXdr.header);

		reqXdr.gameNo = gameNo;
		reqXdr.memberNo = memberNo;
		reqXdr.ticket = ticket;
		reqXdr.reserved = reserved;
	
		return reqXdr;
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
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	@Override
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		
		// gameNo and memberNo are numeric and printed unquoted.
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"ticket\":").append(ticket).append('"');
		builder.append(", \"reserved\":").append(reserved).append('"');
		builder.append('}');
		return builder.toString();
	}
	
}
