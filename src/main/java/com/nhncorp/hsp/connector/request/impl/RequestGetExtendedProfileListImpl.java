/*
 * Collects a game number, an array of member numbers and a real-time flag through setters. toXdr
 * copies them into a ReqGetExtendedProfileList message after the inherited makeHeader has been
 * given the message header, and toString renders the same state as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetExtendedProfileList;
import com.nhncorp.hsp.connector.request.RequestGetExtendedProfileList;

import java.util.Arrays;

public class RequestGetExtendedProfileListImpl extends RequestHeader implements
		RequestGetExtendedProfileList {

	private int gameNo;
	private Long[] memberNoList;
	private boolean realTime;

	@Override
	public IMessage toXdr() {
		ReqGetExtendedProfileList xdr = new ReqGetExtendedProfileList();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		// memberNoList must be set before toXdr, because Arrays.asList on a null array throws
		// NullPointerException. The setter keeps the caller's array itself, so its elements are
		// read only here, when addAll runs.
		xdr.memberNoList.addAll(Arrays.asList(memberNoList));
		xdr.realTime = realTime;
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setMemberNoList(Long[] memberNoList) {
		this.memberNoList = memberNoList;
	}

	public void setRealTime(boolean realTime) {
		this.realTime = realTime;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"memberNoList\":").append(
				Arrays.toString(memberNoList));
		builder.append(", \"realTime\":").append(realTime);
		builder.append('}');
		return builder.toString();
	}

}
