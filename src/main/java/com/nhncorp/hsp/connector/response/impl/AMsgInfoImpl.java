/*
 * Holds one message record read from an XDR MsgInfo. load copies each scalar and string field
 * across and fills the two embedded profiles through AProfileImpl.load; after that the getters
 * only return what was copied. The sender and receiver objects are made once per instance and
 * refilled in place, so profile references handed out before a later load show the newer values.
 * Until load runs, numbers read zero and strings null, and each profile is an empty AProfileImpl
 * rather than null.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.MsgInfo;
import com.nhncorp.hsp.connector.response.AMsgInfo;
import com.nhncorp.hsp.connector.response.AProfile;

public class AMsgInfoImpl extends AResponseMember implements AMsgInfo {

	/**
	 * 장문 쪽지 번호
	 */
	private long messageNo;
	/**
	 * 보낸 사람
	 */
	private AProfileImpl sender = new AProfileImpl();
	/**
	 * 보낸 사람의 현재 접속 Game
	 */
	private int senderAdminGameNo;
	/**
	 * 받은 사람
	 */
	private AProfileImpl receiver = new AProfileImpl();
	/**
	 * 받는 사람의 현재 접속 Game
	 */
	private int receiverAdminGameNo;
	/**
	 * 쪽지 종류
	 */
	private int messageContentType;
	/**
	 * 쪽지 내용
	 */
	private String messageContent;
	/**
	 * 장문 쪽지 발신 시간
	 */
	private String timestamp;
	/**
	 * 예약
	 */
	private String reserved;

	@Override
	public void load(IMessage msg) {
		// A message that is not a MsgInfo fails here with ClassCastException. A null one passes
		// the cast and fails with NullPointerException on the next line.
		MsgInfo xdr = (MsgInfo)msg;
		this.messageNo = xdr.messageNo;
		// xdr.sender is handed to AProfileImpl.load, which casts it to Profile, so it must be one;
		// the same holds for xdr.receiver two lines down.
		this.sender.load(xdr.sender);
		this.senderAdminGameNo = xdr.senderAdminGameNo;
		this.receiver.load(xdr.receiver);
		this.receiverAdminGameNo = xdr.receiverAdminGameNo;
		this.messageContentType = xdr.messageContentType;
		this.messageContent = xdr.messageContent;
		this.timestamp = xdr.timestamp;
		this.reserved = xdr.reserved;
	}

	@Override
	public long getMessageNo() {
		return this.messageNo;
	}

	@Override
	public AProfile getSender() {
		return this.sender;
	}

	@Override
	public int getSenderAdminGameNo() {
		return this.senderAdminGameNo;
	}

	@Override
	public AProfile getReceiver() {
		return this.receiver;
	}

	@Override
	public int getReceiverAdminGameNo() {
		return this.receiverAdminGameNo;
	}

	@Override
	public int getMessageContentType() {
		return this.messageContentType;
	}

	@Override
	public String getMessageContent() {
		return this.messageContent;
	}

	@Override
	public String getTimestamp() {
		return this.timestamp;
	}

	@Override
	public String getReserved() {
		return this.reserved;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{').append(super.toString());
		sb.append(", \"messageNo\":").append(this.messageNo);
		sb.append(", \"sender\":").append(this.sender);
		sb.append(", \"senderAdminGameNo\":").append(this.senderAdminGameNo);
		sb.append(", \"receiver\":").append(this.receiver);
		sb.append(", \"receiverAdminGameNo\":").append(this.receiverAdminGameNo);
		sb.append(", \"messageContentType\":").append(this.messageContentType);
		sb.append(", \"messageContent\":").append(this.messageContent).append('\"');
		sb.append(", \"timestamp\":").append(this.timestamp).append('\"');
		sb.append(", \"reserved\":").append(this.reserved).append('\"');
		sb.append('}');
		return sb.toString();
	}
}
