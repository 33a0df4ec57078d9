/*
 * Builds the request message for the relation count of one member and one relation type. toXdr
 * copies both fields into a new ReqGetRelationCount whose header makeHeader fills, and toString
 * prints the same values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRelationCount;
import com.nhncorp.hsp.connector.request.RequestGetRelationCount;

public class RequestGetRelationCountImpl extends RequestHeader 
 		implements RequestGetRelationCount {

	private long memberNo;
	private byte relationType;
	
	public IMessage toXdr() {
		ReqGetRelationCount xdr = new ReqGetRelationCount();
		makeHeader(xdr.header);
		xdr.memberNo = memberNo;
		xdr.relationType = relationType;
		return xdr;
	}

	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	
	public void setRelationType(byte relationType) {
		this.relationType = relationType;
	}


	/**
	 * relationType is a byte, so it prints as a signed number from -128 to 127, not as a
	 * character.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"relationType\":").append(this.relationType);
		sb.append('}');
		return sb.toString();
	}
}
