/*
 * Builds the request message for released game clients, selected by an OS number, a market code
 * and a list of game numbers. The setters store the values. toXdr fills the header through
 * makeHeader, copies the scalar fields and appends the list. toString prints the list through
 * Arrays.toString.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReleasedGameClient2ByGameNo;
import com.nhncorp.hsp.connector.request.RequestGetReleasedGameClient2ByGameNo;

import java.util.Arrays;

public class RequestGetReleasedGameClient2ByGameNoImpl extends RequestHeader 
 		implements RequestGetReleasedGameClient2ByGameNo {

	private int osNo;
	private String marketCode;
	private Integer gameNoList[];
	
	public IMessage toXdr() {
		ReqGetReleasedGameClient2ByGameNo xdr = new ReqGetReleasedGameClient2ByGameNo();
		makeHeader(xdr.header);
		xdr.osNo = osNo;
		xdr.marketCode = marketCode;
		// setGameNoList must be called first, because Arrays.asList on a null array throws
		// NullPointerException. Entries are appended in array order.
		xdr.gameNoList.addAll(Arrays.asList(gameNoList));
		return xdr;
	}

	
	public void setOsNo(int osNo) {
		this.osNo = osNo;
	}

	
	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	
	/**
	 * The array reference itself is kept, not a copy, so changes to its elements before toXdr show
	 * up in the message.
	 */
	public void setGameNoList(Integer[] gameNoList) {
		this.gameNoList = gameNoList;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"osNo\":").append(this.osNo);
		sb.append(", \"marketCode\":\"").append(this.marketCode).append('"');
		sb.append(", \"gameNoList\":").append(Arrays.toString(gameNoList));
		sb.append('}');
		return sb.toString();
	}
}
