/*
 * Collects the fields of a single-item delivery request through setters and, in toXdr, copies them
 * one to one into a new ReqDeliverItem message after the inherited header has been written.
 * Nothing is validated or converted on the way, so unset strings go out as null and unset numbers
 * as zero. toString gives a readable dump of the same values, prefixed by the inherited text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqDeliverItem;
import com.nhncorp.hsp.connector.request.RequestDeliverItem;

/**
 * Each setter overwrites one field, so the last call before toXdr wins, and the same instance can
 * be converted again after further changes.
 */
public class RequestDeliverItemImpl extends RequestHeader implements RequestDeliverItem{

	private long memberNo;
	private long sentMemberNo;
	private int gameNo;
	private String itemId;
	private String itemName;
	private int quantity;
	private String duplicateUseCode;
	private String requestKey;
	private String requestReasonCode;
	private String requestReasonDetail;
	private String requestIp;
	private String managerEmployeeNumber;

	@Override
	public IMessage toXdr() {
    	// Each call builds a new message, so calling toXdr twice yields two separate objects with
    	// the same values.
    	ReqDeliverItem msg = new ReqDeliverItem();
    	// The header is filled first through the inherited makeHeader, which receives the
    	// message's own header object; the body assignments below touch other fields, so their
    	// order among themselves does not matter.
    	makeHeader(msg.header);

    	// A primitive field whose setter was never called keeps its default of zero.
    	msg.memberNo = memberNo;
    	msg.sentMemberNo = sentMemberNo;
    	msg.gameNo = gameNo;
    	msg.itemId = itemId;
    	msg.itemName = itemName;
    	msg.quantity = quantity;
    	msg.duplicateUseCode = duplicateUseCode;
    	msg.requestKey = requestKey;
    	msg.requestReasonCode = requestReasonCode;
    	msg.requestReasonDetail = requestReasonDetail;
    	msg.requestIp = requestIp;
    	msg.managerEmployeeNumber = managerEmployeeNumber;
    	
    	return msg;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setSentMemberNo(long sentMemberNo) {
		this.sentMemberNo = sentMemberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setDuplicateUseCode(String duplicateUseCode) {
		this.duplicateUseCode = duplicateUseCode;
	}

	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}

	public void setRequestReasonCode(String requestReasonCode) {
		this.requestReasonCode = requestReasonCode;
	}

	public void setRequestReasonDetail(String requestReasonDetail) {
		this.requestReasonDetail = requestReasonDetail;
	}

	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}

	public void setManagerEmployeeNumber(String managerEmployeeNumber) {
		this.managerEmployeeNumber = managerEmployeeNumber;
	}
    
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		// The inherited toString sits between the opening brace and the first key, so for memberNo
		// 7 the output reads {<inherited text>, "memberNo":7, ...}.
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(memberNo);
		sb.append(", \"sentMemberNo\":").append(sentMemberNo);
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"itemId\":").append(itemId).append('"');
		sb.append(", \"itemName\":").append(itemName).append('"');
		sb.append(", \"quantity\":").append(quantity);
		sb.append(", \"duplicateUseCode\":").append(duplicateUseCode).append('"');
		sb.append(", \"requestKey\":").append(requestKey).append('"');
		sb.append(", \"requestReasonCode\":").append(requestReasonCode).append('"');
		sb.append(", \"requestReasonDetail\":").append(requestReasonDetail).append('"');
		sb.append(", \"requestIp\":").append(requestIp).append('"');
		sb.append(", \"managerEmployeeNumber\":").append(managerEmployeeNumber).append('"');
		sb.append('}');
		return sb.toString();
	}
	
}
