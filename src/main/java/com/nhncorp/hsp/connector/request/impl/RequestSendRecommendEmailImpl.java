/*
 * Packages a member number, game number, OS number and sender and receiver email addresses into a
 * ReqSendRecommendEmail XDR message. The setters only store values, and the fields are read only
 * when toXdr runs, so the message reflects whatever was set last. toXdr first fills the header
 * through the inherited makeHeader, then copies the five fields. Fields never set are sent as 0 or
 * null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendRecommendEmail;
import com.nhncorp.hsp.connector.request.RequestSendRecommendEmail;

public class RequestSendRecommendEmailImpl extends RequestHeader  implements RequestSendRecommendEmail {

	private long memberNo;
	private int gameNo;
	private int osNo;
	private String senderEmailAddress;
	private String receiverEmailAddress;

	public IMessage toXdr() {
		ReqSendRecommendEmail req = new ReqSendRecommendEmail();
		
		makeHeader(req.header);
		
		req.memberNo	= this.memberNo;
		req.gameNo  	= this.gameNo;
		req.osNo 		= this.osNo;
		req.senderEmailAddress 	= this.senderEmailAddress;
		req.receiverEmailAddress = this.receiverEmailAddress;
		return req;
	}
	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setOsNo(int osNo) {
		this.osNo = osNo;
	}

	public void setSenderEmailAddress(String senderEmailAddress) {
		this.senderEmailAddress = senderEmailAddress;
	}

	public void setReceiverEmailAddress(String receiverEmailAddress) {
		this.receiverEmailAddress = receiverEmailAddress;
	}
	
	/**
	 * Writes the superclass header text first, then each field as a quoted key followed by its
	 * value, all inside one pair of braces.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"osNo\":").append(this.osNo);
		sb.append(", \"senderEmailAddress\":").append(this.senderEmailAddress).append('\"');
		sb.append(", \"receiverEmailAddress\":").append(this.receiverEmailAddress).append('\"');
		sb.append('}');
		return sb.toString();
	}	
}
