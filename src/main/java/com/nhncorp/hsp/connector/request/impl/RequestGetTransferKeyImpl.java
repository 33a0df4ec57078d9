/*
 * Packages a transfer-key request (game number, member number, a validity time and a reserved
 * string) into a ReqGetTransferKey message. The setters store values, which are read only when
 * toXdr runs. Setting a field after toXdr has no effect on a message already built.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetTransferKey;
import com.nhncorp.hsp.connector.request.RequestGetTransferKey;

public class RequestGetTransferKeyImpl extends RequestHeader implements RequestGetTransferKey {

	private int gameNo;
	private long memberNo;
	/**
	 * Passed through as given; nothing here checks its range or unit, so zero or a negative value
	 * reaches the message unchanged.
	 */
	private int validTime;
	private String reserved;
	
	/**
	 * Each call returns a new message with a newly generated transaction ID.
	 */
	public IMessage toXdr() {
		ReqGetTransferKey msg = new ReqGetTransferKey();
		makeHeader(msg.header);
		
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.validTime = validTime;
		msg.reserved = reserved;
		
		return msg;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetTransferKey#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetTransferKey#setMemberNo(long)
	 */
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetTransferKey#setValidTime(int)
	 */
	public void setValidTime(int validTime) {
		this.validTime = validTime;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetTransferKey#setReserved(java.lang.String)
	 */
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"memberNo\":").append(memberNo);
		b.append(", \"validTime\":").append(validTime);
		b.append(", \"reserved\":").append(reserved).append('"');
		b.append('}');
		return b.toString();
	}
	
}
