/*
 * Holds only a member number and a device id, with no game number. On toXdr it copies them into a
 * new ReqUnregisterPushDevice, after handing its header to the inherited makeHeader.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqUnregisterPushDevice;
import com.nhncorp.hsp.connector.request.RequestUnregisterPushDevice;

public class RequestUnregisterPushDeviceImpl extends RequestHeader implements RequestUnregisterPushDevice {
	private long memberNo;
	private String deviceId;

	public RequestUnregisterPushDeviceImpl() {
	}

	/**
	 * A new message is built on each call, and an unset memberNo goes out as 0.
	 */
	public IMessage toXdr() {
		ReqUnregisterPushDevice xdrRequest = new ReqUnregisterPushDevice();
		makeHeader(xdrRequest.header);

		xdrRequest.memberNo = memberNo;
		xdrRequest.deviceId = deviceId;

		return xdrRequest;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * memberNo prints bare and deviceId in quotes, so with both unset the text holds "memberNo":0
	 * and "deviceId":"null".
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"deviceId\":\"").append(deviceId).append('"');
		builder.append('}');
		return builder.toString();
	}
}
