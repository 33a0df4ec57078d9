/*
 * Converts a game number, member number and an array of AAdditionalSocialData entries into a
 * ReqSetAdditionalSocialData XDR message. toXdr fills the header through the inherited makeHeader
 * and copies the two numbers. It then asks each entry to convert itself and appends the results in
 * array order.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.AdditionalSocialData;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetAdditionalSocialData;
import com.nhncorp.hsp.connector.request.AAdditionalSocialData;
import com.nhncorp.hsp.connector.request.RequestSetAdditionalSocialData;

import java.util.Arrays;

public class RequestSetAdditionalSocialDataImpl extends RequestHeader implements RequestSetAdditionalSocialData {
	private int gameNo;
	private long memberNo;
	private AAdditionalSocialData[] additionalSocialDataList;
	
	@Override
	public IMessage toXdr() {
		ReqSetAdditionalSocialData req = new ReqSetAdditionalSocialData();
		makeHeader(req.header);
		
		req.gameNo = this.gameNo;
		req.memberNo = this.memberNo;
		
		// The array must have been set and be non-null before toXdr runs, or this loop throws
		// NullPointerException. An empty array yields a message with no entries.
		for(AAdditionalSocialData additionalSocialData : additionalSocialDataList) {
			// Each element must be an AAdditionalSocialDataImpl whose toXdr returns an
			// AdditionalSocialData. Any other type throws ClassCastException.
			req.additionalSocialDataList.add((AdditionalSocialData)((AAdditionalSocialDataImpl)additionalSocialData).toXdr());
		}
		
		return req;
	}
	
	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setAdditionalSocialDataList(
			AAdditionalSocialData[] additionalSocialDataList) {
		this.additionalSocialDataList = additionalSocialDataList;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"additionalSocialDataList\":").append(Arrays.toString(this.additionalSocialDataList));
		sb.append('}');
		return sb.toString();
	}	
}
