/*
 * Builds a ReqModifyGameRelation message that describes a relation between a member and an
 * opponent in one game, tagged with a relation code string. The setters store the four values.
 * toXdr copies them after makeHeader has filled the common header with a fresh transaction ID.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqModifyGameRelation;
import com.nhncorp.hsp.connector.request.RequestModifyGameRelation;

public class RequestModifyGameRelationImpl extends RequestHeader implements RequestModifyGameRelation {
	
	private int gameNo;
	private long memberNo;
	private long opponent;
	/**
	 * Sent verbatim; the code is not checked against allowed values here, so an unknown or null
	 * code reaches the message as is.
	 */
	private String relationCode;
	
	public IMessage toXdr() {
		ReqModifyGameRelation msg = new ReqModifyGameRelation();
		makeHeader(msg.header);
		
		// This body gameNo is separate from the header's, which makeHeader reads from the
		// Connector singleton.
		msg.gameNo = gameNo;
		msg.memberNo = memberNo;
		msg.opponent = opponent;
		msg.relationCode = relationCode;
		return msg;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameRelation#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameRelation#setMemberNo(long)
	 */
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameRelation#setOpponent(long)
	 */
	public void setOpponent(long opponent) {
		this.opponent = opponent;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestModifyGameRelation#setRelationCode(java.lang.String)
	 */
	public void setRelationCode(String relationCode) {
		this.relationCode = relationCode;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"memberNo\":").append(memberNo);
		b.append(", \"opponent\":").append(opponent);
		b.append(", \"relationCode\":").append(relationCode).append('"');
		b.append('}');
		return b.toString();
	}
}
