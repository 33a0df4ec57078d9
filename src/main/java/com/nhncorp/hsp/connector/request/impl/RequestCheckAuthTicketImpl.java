/*
 * Holds a member number and an auth ticket, and in toXdr writes them into a new ReqCheckAuthTicket
 * XDR message. The inherited makeHeader fills that message's header first. The fields match the
 * ticket-3 request one for one, but this class builds a different message type.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCheckAuthTicket;
import com.nhncorp.hsp.connector.request.RequestCheckAuthTicket;

/**
 * Auth-Ticket을 확인하기 위한 요청 정보 구현체
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCheckAuthTicket
 */
public class RequestCheckAuthTicketImpl extends RequestHeader implements RequestCheckAuthTicket {

	/**
	 * Defaults to 0 until setMemberNo stores a value.
	 */
	private long memberNo;
	private String authTicket;

	@Override
	public IMessage toXdr() {
		ReqCheckAuthTicket reqXdr = new ReqCheckAuthTicket();
		makeHeader(reqXdr.header);

		reqXdr.memberNo = memberNo;
		reqXdr.authTicket = authTicket;

		return reqXdr;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setAuthTicket(String authTicket) {
		this.authTicket = authTicket;
	}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        // The header text comes first, then memberNo unquoted, then the ticket.
        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"authTicket\":").append(authTicket).append('"');

        builder.append('}');
        return builder.toString();
    }
}
