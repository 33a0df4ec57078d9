/*
 * Builds a ReqSendPacket XDR message that carries boxed bytes from a sender member to a receiver
 * member within a game, tagged with a type code. The setters only store values. toXdr fills the
 * header through the inherited makeHeader, copies the scalar fields, then appends each byte to the
 * message's packet list in array order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendPacket;
import com.nhncorp.hsp.connector.request.RequestSendPacket;

import java.util.Arrays;

public class RequestSendPacketImpl extends RequestHeader implements RequestSendPacket {

	private long senderMemberNo;
	private long receiverMemberNo;
	private int gameNo;
	private int type;
	private Byte [] packet;

	public IMessage toXdr() {
		ReqSendPacket req = new ReqSendPacket();
		
		makeHeader(req.header);

		req.senderMemberNo	 = this.senderMemberNo;
		req.receiverMemberNo = this.receiverMemberNo;
		req.gameNo = this.gameNo;
		req.type = this.type;
		// setPacket must have been called with a non-null array, or Arrays.asList throws
		// NullPointerException. The setter keeps the caller's array itself, so any edits to it
		// made before this call are what gets sent.
		req.packet.addAll(Arrays.asList(this.packet));
		
		return req;
	}
	
	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setPacket(Byte [] packet) {
		this.packet = packet;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		sb.append(", \"receiverMemberNo\":").append(this.receiverMemberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"type\":").append(this.type);
		sb.append(", \"packet\":").append(Arrays.toString(this.packet));
		sb.append('}');
		return sb.toString();
	}		
}
