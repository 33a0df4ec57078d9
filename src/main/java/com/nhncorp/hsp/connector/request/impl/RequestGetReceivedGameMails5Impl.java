/*
 * Carries a paged query for received game mails of one receiver, bounded by a begin and an end
 * content type in place of a single contentType, with basisYmdt, pageNo, pageSize,
 * updateReceivedTimestamp and option. The setters only store values. Each toXdr call builds a new
 * ReqGetReceivedGameMails5, fills its header from the inherited RequestHeader state, and then
 * copies all nine fields. Apart from the two content type bounds, the fields match
 * RequestGetReceivedGameMails4Impl.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReceivedGameMails5;
import com.nhncorp.hsp.connector.request.RequestGetReceivedGameMails5;

public class RequestGetReceivedGameMails5Impl extends RequestHeader implements RequestGetReceivedGameMails5 {
	private int gameNo;
	private long receiverMemberNo;
	private int beginContentType;
	private int endContentType;
	private String basisYmdt;
	private int pageNo;
	private int pageSize;
	private boolean updateReceivedTimestamp;
	private String option;

	public IMessage toXdr() {
		ReqGetReceivedGameMails5 request = new ReqGetReceivedGameMails5();
		// The header is written from the inherited state before the fields; a fresh message is
		// built every call.
		makeHeader(request.header);
		request.gameNo = gameNo;
		request.receiverMemberNo = receiverMemberNo;
		// The two bounds are copied independently, with no check that begin is not above end;
		// unset, both are 0.
		request.beginContentType = beginContentType;
		request.endContentType = endContentType;
		request.basisYmdt = basisYmdt;
		request.pageNo = pageNo;
		// No range check on paging; zero or negative values pass through as set.
		request.pageSize = pageSize;
		// This is false unless setUpdateReceivedTimestamp(true) was called.
		request.updateReceivedTimestamp = updateReceivedTimestamp;
		// option may be null when never set, and it is sent that way.
		request.option = option;
		return request;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setReceiverMemberNo(long receiverMemberNo) {
		this.receiverMemberNo = receiverMemberNo;
	}

	public void setBeginContentType(int beginContentType) {
		this.beginContentType = beginContentType;
	}

	public void setEndContentType(int endContentType) {
		this.endContentType = endContentType;
	}

	public void setBasisYmdt(String basisYmdt) {
		this.basisYmdt = basisYmdt;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setUpdateReceivedTimestamp(boolean updateReceivedTimestamp) {
		this.updateReceivedTimestamp = updateReceivedTimestamp;
	}

	public void setOption(String option) {
		this.option = option;
	}

	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"gameNo\":").append(gameNo);
		ret.append(", \"receiverMemberNo\":").append(receiverMemberNo);
		ret.append(", \"beginContentType\":").append(beginContentType);
		ret.append(", \"endContentType\":").append(endContentType);
		// Strings are quoted without escaping; a null shows as "null", the same as for option
		// below.
		ret.append(", \"basisYmdt\":\"").append(basisYmdt).append('"');
		ret.append(", \"pageNo\":").append(pageNo);
		ret.append(", \"pageSize\":").append(pageSize);
		ret.append(", \"updateReceivedTimestamp\":").append(updateReceivedTimestamp);
		ret.append(", \"option\":\"").append(option).append('"');
		ret.append('}');
		return ret.toString();
	}

}
