/*
 * Carries a member number and package id for approving a LINE mission sticker download. When toXdr
 * is called, it writes them into a ReqApproveLineMissionStickerDownload XDR message, header first.
 * toString reports the same two fields after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqApproveLineMissionStickerDownload;
import com.nhncorp.hsp.connector.request.RequestApproveLineMissionStickerDownload;

/**
 * LINE 미션 스티커 다운로드 승인 API 를 구현한다.
 * @apiviz.composedOf com.nhncorp.hsp.connector.request.RequestApproveLineMissionStickerDownload
 */
public class RequestApproveLineMissionStickerDownloadImpl extends RequestHeader implements RequestApproveLineMissionStickerDownload {

	/**
	 * Numeric member number, which stays 0 if setMemberNo is never called.
	 */
	private long memberNo;
	private String packageId;

	@Override
	public IMessage toXdr() {
		ReqApproveLineMissionStickerDownload reqXdr = new ReqApproveLineMissionStickerDownload();
		// The inherited makeHeader fills the header before memberNo and packageId are copied.
		makeHeader(reqXdr.header);

		reqXdr.memberNo = memberNo;
		reqXdr.packageId = packageId;
		
		return reqXdr;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		
		// memberNo is numeric and printed unquoted, so 42 shows as 42.
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"packageId\":").append(packageId).append('"');

		builder.append('}');
		return builder.toString();
	}
}
