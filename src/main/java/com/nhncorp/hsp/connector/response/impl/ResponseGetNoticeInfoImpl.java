/*
 * Copies the fields of a GetNoticeInfo answer into a response object after handing its header to
 * loadHeader; the getters return those copied values, so each reads null or 0 until load has run.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetNoticeInfo;
import com.nhncorp.hsp.connector.response.ResponseGetNoticeInfo;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetNoticeInfoImpl
 * </p>
 */
public class ResponseGetNoticeInfoImpl extends ResponseHeader implements ResponseGetNoticeInfo {

	private String title;

	private String contents;

	private String useYn;

	private int osNo;

	/**
	 * Casting to AnsGetNoticeInfo throws ClassCastException for any other message; the header is
	 * loaded before the body fields are copied.
	 */
	@Override
	public void load(IMessage message) {
		AnsGetNoticeInfo ansGetNoticeInfo = (AnsGetNoticeInfo) message;
		loadHeader(ansGetNoticeInfo.header, "GetNoticeInfo");
		this.title = ansGetNoticeInfo.title;
		this.contents = ansGetNoticeInfo.contents;
		this.useYn = ansGetNoticeInfo.useYn;
		this.osNo = ansGetNoticeInfo.osNo;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getContents() {
		return contents;
	}

	@Override
	public String getUseYn() {
		return useYn;
	}

	@Override
	public int getOsNo() {
		return osNo;
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append('{');
		strBuilder.append(super.toString());
		// Strings are quoted as-is without escaping, and a null title is written as "null" in
		// quotes; osNo below is left unquoted as a number.
		strBuilder.append(", \"title\":\"").append(title).append('\"');
		strBuilder.append(", \"contents\":\"").append(contents).append('\"');
		strBuilder.append(", \"useYn\":\"").append(useYn).append('\"');
		strBuilder.append(", \"osNo\":").append(osNo);
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
