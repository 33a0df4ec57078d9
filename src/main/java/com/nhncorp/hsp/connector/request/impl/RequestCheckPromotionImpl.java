/*
 * Collects a member number, game number, game version string and device info code, and copies them
 * into a ReqCheckPromotion XDR message in toXdr. The inherited makeHeader fills the header first.
 * The setters only store values, so the message reflects what each field holds when toXdr runs.
 * toString prints the four fields after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqCheckPromotion;
import com.nhncorp.hsp.connector.request.RequestCheckPromotion;

/**
 * 프로모션 체크를 위한 요청 정보를 설정하기 위한 구현체
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestCheckPromotion
 */
public class RequestCheckPromotionImpl extends RequestHeader implements RequestCheckPromotion {

	private long memberNo;
	private int gameNo;
	private String gameVersion;
	/**
	 * Stored as an int and copied unchanged, and 0 when setDeviceInfo is not called.
	 */
	private int deviceInfo;


	@Override
	public IMessage toXdr() {
		ReqCheckPromotion reqXdr = new ReqCheckPromotion();
		// The header is built before memberNo, gameNo, gameVersion and deviceInfo are copied.
		makeHeader(reqXdr.header);

		reqXdr.memberNo = memberNo;
		reqXdr.gameNo = gameNo;
		reqXdr.gameVersion = gameVersion;
		reqXdr.deviceInfo = deviceInfo;
		
		return reqXdr;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	@Override
	public void setDeviceInfo(int deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());

        builder.append(", \"memberNo\":").append(memberNo);
        builder.append(", \"gameNo\":").append(gameNo);
        // gameVersion is a String and prints as null when it is unset.
        builder.append(", \"gameVersion\":").append(gameVersion).append('"');
        builder.append(", \"deviceInfo\":").append(deviceInfo);

        builder.append('}');
        return builder.toString();
    }
}
