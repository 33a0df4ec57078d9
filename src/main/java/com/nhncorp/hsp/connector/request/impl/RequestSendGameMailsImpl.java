/*
 * Builds a ReqSendGameMails XDR message that sends one game mail from a sender to a list of
 * receivers. Values come in through the setters. toXdr copies them into a new message after the
 * inherited makeHeader fills the header, and adds every receiver number from the array to the
 * message's own list.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendGameMails;
import com.nhncorp.hsp.connector.request.RequestSendGameMails;

import java.util.Arrays;

public class RequestSendGameMailsImpl extends RequestHeader implements RequestSendGameMails {

	// Request Members
	private int gameNo;
	private long senderMemberNo;
	private Long[] receiverMemberNoList;
	private int contentType;
	private String content;

	
	public IMessage toXdr() {
		ReqSendGameMails req = new ReqSendGameMails();
		this.makeHeader(req.header);
		req.gameNo = gameNo;
		req.senderMemberNo = senderMemberNo;

		// setReceiverMemberNoList must be called first, because Arrays.asList throws
		// NullPointerException on a null array. The numbers are appended in array order to
		// whatever req.receiverMemberNoList already holds, so three receivers add three entries.
		req.receiverMemberNoList.addAll(Arrays.asList(receiverMemberNoList));
		
		req.contentType = contentType;
		req.content = content;

		return req;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setSenderMemberNo(long senderMemberNo) {
		this.senderMemberNo = senderMemberNo;
	}

	public void setReceiverMemberNoList(Long[] receiverMemberNoList) {
		this.receiverMemberNoList = receiverMemberNoList;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"gameNo\":").append(this.gameNo);
		strBuf.append(", \"senderMemberNo\":").append(this.senderMemberNo);
		strBuf.append(", \"receiverMemberNoList\":").append(Arrays.toString(this.receiverMemberNoList));
		strBuf.append(", \"contentType\":").append(this.contentType);
		strBuf.append(", \"content\":").append(this.content).append('"');
		strBuf.append('}');

		return strBuf.toString();
	}
}
