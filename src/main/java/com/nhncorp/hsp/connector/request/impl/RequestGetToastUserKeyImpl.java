/*
 * Holds the inputs of a user-key lookup (game, member, key type and a reserved string) and
 * converts them into a ReqGetToastUserKey message. The setters only store values. toXdr writes the
 * common header first and then copies each field across, leaving reserved null if it was never
 * set.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetToastUserKey;
import com.nhncorp.hsp.connector.request.RequestGetToastUserKey;

public class RequestGetToastUserKeyImpl extends RequestHeader implements RequestGetToastUserKey {
	private int gameNo;
	private long memberNo;
	private int userKeyType;
	private String reserved;
	
	/**
	 * The header comes first because makeHeader assigns the transaction ID that getTransactionId
	 * later reports for this request.
	 */
	public IMessage toXdr() {
		ReqGetToastUserKey msg = new ReqGetToastUserKey();
		makeHeader(msg.header);
		
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.userKeyType = userKeyType;
		msg.reserved = reserved;
		return msg;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetToastUserKey#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetToastUserKey#setMemberNo(long)
	 */
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetToastUserKey#setUserKeyType(int)
	 */
	public void setUserKeyType(int userKeyType) {
		this.userKeyType = userKeyType;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestGetToastUserKey#setReserved(java.lang.String)
	 */
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}
	
	@Override
	public String toString() {
		// Nests the header's own brace-wrapped text inside this object's braces, giving output
		// such as {{"transactionId":5, ...}, "gameNo":7, ...}.
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"memberNo\":").append(memberNo);
		b.append(", \"userKeyType\":").append(userKeyType);
		b.append(", \"reserved\":").append(reserved).append('"');
		b.append('}');
		return b.toString();
	}
	
}
