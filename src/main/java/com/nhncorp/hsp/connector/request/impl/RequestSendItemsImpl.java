/*
 * Packs a member number, game number, remark and request IP into a ReqSendItems XDR message. The
 * setters store them, and toXdr copies them unchanged into a new message after the inherited
 * makeHeader fills its header. toString renders them after the header's string.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendItems;
import com.nhncorp.hsp.connector.request.RequestSendItems;

public class RequestSendItemsImpl extends RequestHeader implements RequestSendItems {

	// Request Members
	private long memberNo;
	private int gameNo;
	private String remark;
	private String requestIp;

	/**
	 * No field is checked here, so anything that was never set is sent as 0 or null.
	 */
	public IMessage toXdr() {
		ReqSendItems req = new ReqSendItems();
		this.makeHeader(req.header);
		req.memberNo = memberNo;
		req.gameNo = gameNo;
		req.remark = remark;
		req.requestIp = requestIp;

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

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"memberNo\":").append(this.memberNo);
		strBuf.append(", \"gameNo\":").append(this.gameNo);
		strBuf.append(", \"remark\":").append(this.remark).append('"');
		strBuf.append(", \"requestIp\":").append(this.requestIp).append('"');
		strBuf.append('}');

		return strBuf.toString();
	}
}
