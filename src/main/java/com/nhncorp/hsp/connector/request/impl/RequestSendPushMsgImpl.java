/*
 * Gathers a member number, game number, OS number, message text and a string-to-string parameter
 * map, and converts them into a ReqSendPushMsg XDR message. toXdr fills the header through the
 * inherited makeHeader and copies each field. The map is assigned by reference, so the message and
 * this object share the same map instance.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendPushMsg;
import com.nhncorp.hsp.connector.request.RequestSendPushMsg;

import java.util.HashMap;
import java.util.Map;

public class RequestSendPushMsgImpl extends RequestHeader  implements RequestSendPushMsg {

	private long memberNo;
	private int gameNo;
	private int osNo;
	private String message;
	/**
	 * Starts as an empty HashMap, so a message built without calling setParam still carries a
	 * non-null map. Only HashMap instances or null are ever stored here, which keeps the HashMap
	 * cast in toXdr from failing.
	 */
	private Map<String, String> param = new HashMap<String, String>();

	public IMessage toXdr() {
		ReqSendPushMsg req = new ReqSendPushMsg();
		
		makeHeader(req.header);
		
		req.memberNo	= this.memberNo;
		req.gameNo  	= this.gameNo;
		req.osNo 		= this.osNo;
		req.message 	= this.message;
		req.param 		= (HashMap)this.param;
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

	public void setMessage(String message) {
		this.message = message;
	}

	public void setParam(HashMap<String, String> param) {
		this.param = param;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"osNo\":").append(this.osNo);
		sb.append(", \"message\":").append(this.message).append('\"');
		sb.append(", \"param\":").append(this.param);
		sb.append('}');
		return sb.toString();
	}	
}
