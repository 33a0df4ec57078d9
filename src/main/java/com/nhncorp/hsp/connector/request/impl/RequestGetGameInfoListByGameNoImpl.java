/*
 * Wraps an array of game numbers into a ReqGetGameInfoListByGameNo message. toXdr builds the
 * header, then appends the numbers in array order, and toString prints the header text followed by
 * the array.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameInfoListByGameNo;
import com.nhncorp.hsp.connector.request.RequestGetGameInfoListByGameNo;

import java.util.Arrays;

public class RequestGetGameInfoListByGameNoImpl extends RequestHeader
		implements RequestGetGameInfoListByGameNo {

	private Integer[] gameNoList;

	@Override
	public IMessage toXdr() {
		ReqGetGameInfoListByGameNo xdr = new ReqGetGameInfoListByGameNo();
		makeHeader(xdr.header);

		// gameNoList must be set first, because Arrays.asList on a null array throws
		// NullPointerException.
		xdr.gameNoList.addAll(Arrays.asList(gameNoList));
		return xdr;
	}

	public void setGameNoList(Integer[] gameNoList) {
		this.gameNoList = gameNoList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNoList\":").append(Arrays.toString(gameNoList));
		builder.append('}');
		return builder.toString();
	}

}
