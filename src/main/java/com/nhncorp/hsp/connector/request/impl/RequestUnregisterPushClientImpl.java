/*
 * Holds a member number, a game number and a device id. On toXdr it copies them into a new
 * ReqUnregisterPushClient, after handing its header to the inherited makeHeader. Unlike
 * RequestUnregisterPushDeviceImpl, it carries gameNo.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqUnregisterPushClient;
import com.nhncorp.hsp.connector.request.RequestUnregisterPushClient;

public class RequestUnregisterPushClientImpl extends RequestHeader implements RequestUnregisterPushClient {
	private long memberNo;
	private int gameNo;
	private String deviceId;

	public RequestUnregisterPushClientImpl() {
	}

	/**
	 * Each call returns a new message, and an unset deviceId goes out as null.
	 */
	public IMessage toXdr() {
		ReqUnregisterPushClient xdrRequest = new ReqUnregisterPushClient();
		makeHeader(xdrRequest.header);

		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;
		xdrRequest.deviceId = deviceId;

		return xdrRequest;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * deviceId is quoted, so an unset id shows as "deviceId":"null".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"deviceId\":\"").append(deviceId).append('"');
		builder.append('}');
		return builder.toString();
	}
}
