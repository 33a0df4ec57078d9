/*
 * Builds a ReqSendMassivePushMsg XDR message that carries one push text and key-value parameters
 * for a given game and OS, with no receiver list of its own. The setters store the values, and
 * toXdr copies them into a new message after the inherited makeHeader fills the header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendMassivePushMsg;
import com.nhncorp.hsp.connector.request.RequestSendMassivePushMsg;

import java.util.HashMap;
import java.util.Map;

public class RequestSendMassivePushMsgImpl extends RequestHeader implements RequestSendMassivePushMsg {

	// Request Members
	private int gameNo;
	private int osNo;
	private String pushMessage;
	private Map<String, String> param;

	public RequestSendMassivePushMsgImpl() {
		// Creating the map here means toXdr has a HashMap to cast and pass on even when setParam
		// is never called.
		param = new HashMap<String, String>();
	}

	public IMessage toXdr() {
		ReqSendMassivePushMsg req = new ReqSendMassivePushMsg();
		this.makeHeader(req.header);
		req.gameNo = gameNo;
		req.osNo = osNo;
		req.pushMessage = pushMessage;
		// The map is handed over by reference, so entries added to it after toXdr also appear in
		// the message.
		req.param = (HashMap<String, String>) param;

		return req;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setOsNo(int osNo) {
		this.osNo = osNo;
	}

	public void setPushMessage(String pushMessage) {
		this.pushMessage = pushMessage;
	}

	public void setParam(HashMap<String, String> param) {
		this.param = param;
	}

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"gameNo\":").append(this.gameNo);
		strBuf.append(", \"osNo\":").append(this.osNo);
		strBuf.append(", \"pushMessage\":").append(this.pushMessage).append('"');
		strBuf.append(", \"param\":").append(this.param);
		strBuf.append('}');

		return strBuf.toString();
	}
}
