/*
 * Holds a promotion id, a member number and a game number. On toXdr it copies them into a new
 * ReqSingleGameRewardCompletedByInstall, after giving its header to the inherited makeHeader. It
 * has the same shape as RequestSingleGameRewardCompletedImpl, and only the message type differs.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSingleGameRewardCompletedByInstall;
import com.nhncorp.hsp.connector.request.RequestSingleGameRewardCompletedByInstall;

public class RequestSingleGameRewardCompletedByInstallImpl extends RequestHeader implements
        RequestSingleGameRewardCompletedByInstall {
	private int promotionId;
	private long memberNo;
	private int gameNo;

	public RequestSingleGameRewardCompletedByInstallImpl() {
	}

	/**
	 * Each call returns a fresh message, and any of the three numbers left unset goes out as 0.
	 */
	public IMessage toXdr() {
		ReqSingleGameRewardCompletedByInstall xdrRequest = new ReqSingleGameRewardCompletedByInstall();
		makeHeader(xdrRequest.header);

		xdrRequest.promotionId = promotionId;
		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;

		return xdrRequest;
	}

	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/**
	 * All three fields are numbers and print unquoted, with promotionId first, the same order
	 * toXdr copies them in.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"promotionId\":").append(promotionId);
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append('}');
		return builder.toString();
	}
}
