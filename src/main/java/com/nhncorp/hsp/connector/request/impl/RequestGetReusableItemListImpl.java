/*
 * Builds the request message for the reusable item list of one member in one game. toXdr copies
 * memberNo and gameNo into a new ReqGetReusableItemList after makeHeader fills its header, and
 * toString prints the same two values after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReusableItemList;
import com.nhncorp.hsp.connector.request.RequestGetReusableItemList;

public class RequestGetReusableItemListImpl extends RequestHeader 
 		implements RequestGetReusableItemList {

	private long memberNo;
	private int gameNo;
	
	public IMessage toXdr() {
		ReqGetReusableItemList xdr = new ReqGetReusableItemList();
		makeHeader(xdr.header);
		xdr.memberNo = memberNo;
		xdr.gameNo = gameNo;
		return xdr;
	}

	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append('}');
		return sb.toString();
	}
}
