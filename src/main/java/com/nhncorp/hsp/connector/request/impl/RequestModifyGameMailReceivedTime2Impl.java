/*
 * Identifies one mail by its number plus the sender and receiver members, and sends that as a
 * ReqModifyGameMailReceivedTime2 message. The three long fields are set independently and read
 * together only in toXdr, and each goes out as zero if never set. The list-based variant handles
 * several mail numbers but has no member pair.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqModifyGameMailReceivedTime2;
import com.nhncorp.hsp.connector.request.RequestModifyGameMailReceivedTime2;

public class RequestModifyGameMailReceivedTime2Impl extends RequestHeader implements RequestModifyGameMailReceivedTime2 {
	
	private long mailNo;
	private long senderMemberNo;
	private long receiverMemberNo;
	
	/**
	 * makeHeader must run before the return so that the message carries a game number, version
	 * fields and a transaction ID.
	 */
	public IMessage toXdr() {
		ReqModifyGameMailReceivedTime2 msg = new ReqModifyGameMailReceivedTime2();
		makeHeader(msg.header);
		
		msg.mailNo = mailNo;
		msg.senderMemberNo = senderMemberNo;
		msg.receiverMemberNo = receiverMemberNo;
		return msg;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMailReceivedTime2#setMailNo(long)
	 */
	public void setMailNo(long mailNo) {
		this.mailNo = mailNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMailReceivedTime2#setSenderMemberNo(long)
	 */
	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameMailReceivedTime2#setReceiverMemberNo(long)
	 */
	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}
	
	@Override
	public String toString() {
		// Produces a JSON-like string with the header text nested first.
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"mailNo\":").append(mailNo);
		b.append(", \"senderMemberNo\":").append(senderMemberNo);
		b.append(", \"receiverMemberNo\":").append(receiverMemberNo);
		b.append('}');
		return b.toString();
	}
}
