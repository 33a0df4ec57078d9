/*
 * Holds a game mail list query made of a game number, content type codes, a target option string
 * and an offset/count window. toXdr copies these into a ReqGetGameMailList message after the
 * inherited makeHeader builds the header. toString renders the same state as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameMailList;
import com.nhncorp.hsp.connector.request.RequestGetGameMailList;

import java.util.Arrays;

public class RequestGetGameMailListImpl extends RequestHeader implements
		RequestGetGameMailList {

	private int gameNo;
	private Integer[] contentTypeList;
	private String targetOption;
	private int offset;
	private int count;

	@Override
	public IMessage toXdr() {
		ReqGetGameMailList xdr = new ReqGetGameMailList();
		makeHeader(xdr.header);

		xdr.gameNo = gameNo;
		// contentTypeList must be set before toXdr, because Arrays.asList on a null array throws
		// NullPointerException.
		xdr.contentTypeList.addAll(Arrays.asList(contentTypeList));
		xdr.targetOption = targetOption;
		xdr.offset = offset;
		xdr.count = count;
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setContentTypeList(Integer[] contentTypeList) {
		this.contentTypeList = contentTypeList;
	}

	public void setTargetOption(String targetOption) {
		this.targetOption = targetOption;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"contentTypeList\":").append(
				Arrays.toString(contentTypeList));
		// Only this field is quoted. A null targetOption prints as "null" inside the quotes, and
		// quotes inside the value are not escaped.
		builder.append(", \"targetOption\":\"").append(targetOption).append('\"');
		builder.append(", \"offset\":").append(offset);
		builder.append(", \"count\":").append(count);
		builder.append('}');
		return builder.toString();
	}
}
