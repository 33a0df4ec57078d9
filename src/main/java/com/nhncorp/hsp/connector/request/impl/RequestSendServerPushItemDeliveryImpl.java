/*
 * Maps a game number, sender and receiver member numbers, an itemGiveDetailSequence, an item ID, a
 * quantity, a request reason code and a remark onto a ReqSendServerPushItemDelivery XDR message.
 * The setters only store values. toXdr creates a new message on each call, fills its header
 * through the inherited makeHeader and copies all eight fields unchanged. toString lists the
 * header text and the same eight fields in that order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendServerPushItemDelivery;
import com.nhncorp.hsp.connector.request.RequestSendServerPushItemDelivery;

public class RequestSendServerPushItemDeliveryImpl extends RequestHeader implements RequestSendServerPushItemDelivery {

	private int gameNo;
	private long senderMemberNo;
	private long receiverMemberNo;
	private long itemGiveDetailSequence;		
	private String itemId;
	private int quantity;
	private int requestReasonCode;
	private String remark;

	public IMessage toXdr() {
		ReqSendServerPushItemDelivery req = new ReqSendServerPushItemDelivery();
		
		makeHeader(req.header);
		
		// Fields are copied one to one with no range or null checks. For example, a quantity of 0
		// or a null itemId is passed through as is.
		req.gameNo = this.gameNo;
		req.senderMemberNo	= this.senderMemberNo;
		req.receiverMemberNo	= this.receiverMemberNo;
		req.itemGiveDetailSequence	= this.itemGiveDetailSequence;
		req.itemId	= this.itemId;
		req.quantity  	= this.quantity;
		req.requestReasonCode = this.requestReasonCode;
		req.remark = this.remark;
		
		return req;
	}

	/**
	 * Each setter overwrites the previous value and nothing resets them, so reusing an instance
	 * carries earlier values into the next toXdr call.
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}
	
	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}
	
	public void setItemGiveDetailSequence(long itemGiveDetailSequence) {
		this.itemGiveDetailSequence = itemGiveDetailSequence;
	}	
	
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}	
	
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRequestReasonCode(int requestReasonCode) {
		this.requestReasonCode = requestReasonCode;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}		
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		sb.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
		sb.append(", \"itemGiveDetailSequence\":").append(this.itemGiveDetailSequence);
		sb.append(", \"itemId\":").append(this.itemId).append('\"');		
		sb.append(", \"quantity\":").append(this.quantity);
		sb.append(", \"requestReasonCode\":").append(this.requestReasonCode);
		sb.append(", \"remark\":").append(this.remark).append('\"');
		sb.append('}');
		return sb.toString();
	}	
	
}
