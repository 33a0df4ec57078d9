/*
 * Collects a member number, game number, remark and request IP address through setters and turns
 * them into a ReqSendOneItem XDR message. Each toXdr call creates a new message, fills its header
 * through the inherited makeHeader and copies the four fields. Fields never set are sent as 0 or
 * null. toString prints the header text followed by the same four values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendOneItem;
import com.nhncorp.hsp.connector.request.RequestSendOneItem;

public class RequestSendOneItemImpl extends RequestHeader implements RequestSendOneItem {

	private long memberNo;
	private int gameNo;
	private String remark;
	private String requestIp;
	
	public IMessage toXdr() {
		ReqSendOneItem req = new ReqSendOneItem();
		
		makeHeader(req.header);
		
		req.memberNo	= this.memberNo;
		req.gameNo  	= this.gameNo;
		req.remark  	= this.remark;
		req.requestIp  	= this.requestIp;
		return req;
	}
	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"remark\":").append(this.remark).append('\"');
		sb.append(", \"requestIp\":").append(this.requestIp).append('\"');
		sb.append('}');
		return sb.toString();
	}	
}
