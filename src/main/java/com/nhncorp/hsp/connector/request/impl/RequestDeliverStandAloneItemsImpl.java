/*
 * Packs a stand-alone item delivery request into a ReqDeliverStandAloneItems message. After the
 * inherited header is written, member, game, reason code, remark and IP are copied as they are,
 * and the request key array is appended element by element to the message's list. toString prints
 * the same values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeliverStandAloneItems;
import com.nhncorp.hsp.connector.request.RequestDeliverStandAloneItems;

import java.util.Arrays;

public class RequestDeliverStandAloneItemsImpl extends RequestHeader implements RequestDeliverStandAloneItems {

	private long memberNo;
	private int gameNo;
	private String requestReasonCode;
	private String[] requestKeyList;
	private String remark;
	private String requestIp;

	@Override
	public IMessage toXdr() {
    	ReqDeliverStandAloneItems msg = new ReqDeliverStandAloneItems();
    	makeHeader(msg.header);

    	msg.memberNo = memberNo;
    	msg.gameNo = gameNo;
    	msg.requestReasonCode = requestReasonCode;
    	// setRequestKeyList has to be called first, since Arrays.asList throws
    	// NullPointerException on a null array; an empty array adds no entries.
    	msg.requestKeyList.addAll(Arrays.asList(requestKeyList));
    	msg.remark = remark;
    	msg.requestIp = requestIp;
    	
    	return msg;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setRequestReasonCode(String requestReasonCode) {
		this.requestReasonCode = requestReasonCode;
	}

	public void setRequestKeyList(String[] requestKeyList) {
		this.requestKeyList = requestKeyList;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(memberNo);
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"requestReasonCode\":").append(requestReasonCode).append('"');
		// Arrays.toString renders {"k1","k2"} as [k1, k2] and a null array as null.
		sb.append(", \"requestKeyList\":").append(Arrays.toString(requestKeyList));
		sb.append(", \"remark\":").append(remark).append('"');
		sb.append(", \"requestIp\":").append(requestIp).append('"');
		sb.append('}');
		return sb.toString();
	}
	
}
