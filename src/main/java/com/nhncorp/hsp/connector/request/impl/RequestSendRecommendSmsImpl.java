/*
 * Carries a member number, game number, sender and receiver phone numbers and a receiver name into
 * a ReqSendRecommendSms XDR message. requestHandle can rewrite both phone numbers through
 * EncryptUtil.maskPhoneNumber. toXdr copies the fields as they stand when it is called, so masked
 * numbers are sent only if requestHandle ran first.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.util.EncryptUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSendRecommendSms;
import com.nhncorp.hsp.connector.request.RequestSendRecommendSms;

public class RequestSendRecommendSmsImpl extends RequestHeader  implements RequestSendRecommendSms {

	private long memberNo;
	private int gameNo;
	private String senderPhoneNo;
	private String receiverPhoneNo;
	private String receiverName;

	public IMessage toXdr() {
		ReqSendRecommendSms req = new ReqSendRecommendSms();
		
		makeHeader(req.header);
		
		req.memberNo	= this.memberNo;
		req.gameNo  	= this.gameNo;
		req.senderPhoneNo = this.senderPhoneNo;
		req.receiverPhoneNo = this.receiverPhoneNo;
		req.receiverName = this.receiverName;
		return req;
	}
	
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setSenderPhoneNo(String senderPhoneNo) {
		this.senderPhoneNo = senderPhoneNo;
	}
	
	/**
	 * Masking happens only when a sender number is present. With a null or empty sender number,
	 * the receiver number is left unmasked as well.
	 */
	public void requestHandle() {
		
		if(this.senderPhoneNo != null && this.senderPhoneNo.length() > 0) { // 발신자 전화번호가 있는 경우
			
			try {
				// 발신자, 수신자 전화번호 마스킹
				this.senderPhoneNo = String.valueOf(EncryptUtil.maskPhoneNumber(senderPhoneNo));
				
				// The sender number is replaced before the receiver is masked. If this second call
				// throws, the sender stays masked and the receiver keeps its raw value.
				this.receiverPhoneNo = String.valueOf(EncryptUtil.maskPhoneNumber(receiverPhoneNo));
			} catch (Exception e) {
				// Any failure is printed and swallowed, and the method returns normally.
				e.printStackTrace();
			}
		}
	}

	public void setReceiverPhoneNo(String receiverPhoneNo) {
		this.receiverPhoneNo = receiverPhoneNo;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"senderPhoneNo\":").append(this.senderPhoneNo).append('\"');
		sb.append(", \"receiverPhoneNo\":").append(this.receiverPhoneNo).append('\"');
		sb.append(", \"receiverName\":").append(this.receiverName).append('\"');
		sb.append('}');
		return sb.toString();
	}	
}
