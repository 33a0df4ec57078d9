/*
 * Starts a promotion for a member: promotion ID, member number, game number and device ID are
 * stored by the setters and converted by toXdr into a ReqPromotionStart2 message. toXdr always
 * writes the shared header first through makeHeader. Each message it builds therefore carries the
 * connector's game number in its header and a newly generated transaction ID.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqPromotionStart2;
import com.nhncorp.hsp.connector.request.RequestPromotionStart2;

public class RequestPromotionStart2Impl extends RequestHeader implements RequestPromotionStart2 {
	
	
	private int promotionId;
	private long memberNo;
	private int gameNo;
	/**
	 * Copied as given, so a null device ID goes into the message as null.
	 */
	private String deviceId;
	
	
	public IMessage toXdr() {
		ReqPromotionStart2 msg = new ReqPromotionStart2();
		makeHeader(msg.header);
		
		msg.promotionId = promotionId;
		msg.memberNo = memberNo;
		msg.gameNo = gameNo;
		msg.deviceId = deviceId;
		return msg;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPromotionStart2#setPromotionId(int)
	 */
	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPromotionStart2#setMemberNo(long)
	 */
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPromotionStart2#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPromotionStart2#setDeviceId(java.lang.String)
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"promotionId\":").append(promotionId);
		b.append(", \"memberNo\":").append(memberNo);
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"deviceId\":").append(deviceId).append('"');
		b.append('}');
		return b.toString();
	}
}
