/*
 * Converts a GetNewMsg answer message into a response object that exposes its new-message count;
 * until load runs, getMsgCount returns 0 and toString prints that 0 after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetNewMsg;
import com.nhncorp.hsp.connector.response.ResponseGetNewMsg;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetNewMsgImpl
 * </p>
 */
public class ResponseGetNewMsgImpl extends ResponseHeader implements ResponseGetNewMsg {

	private int msgCount;

	/**
	 * Casts the message to AnsGetNewMsg, so any other message type raises ClassCastException
	 * before the header is read.
	 */
	@Override
	public void load(IMessage message) {
		AnsGetNewMsg ansGetNewMsg = (AnsGetNewMsg)message;
		loadHeader(ansGetNewMsg.header, "GetNewMsg");
		this.msgCount = ansGetNewMsg.msgCount;
	}

	/**
	 * 새로운 메시지 개수
	 * @return
	 */
	@Override
	public int getMsgCount() {
		return msgCount;
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append('{');
		strBuilder.append(super.toString());
		strBuilder.append(", \"msgCount\":").append(msgCount);
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
