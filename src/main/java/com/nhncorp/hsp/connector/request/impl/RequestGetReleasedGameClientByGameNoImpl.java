/*
 * Builds the request message for released game clients, selected by an OS number and a list of
 * game numbers. The setters store the values, and toXdr fills the header through makeHeader,
 * copies osNo and appends the list. toString prints the list with Arrays.toString, which shows a
 * null array as null.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReleasedGameClientByGameNo;
import com.nhncorp.hsp.connector.request.RequestGetReleasedGameClientByGameNo;

import java.util.Arrays;

public class RequestGetReleasedGameClientByGameNoImpl extends RequestHeader 
 		implements RequestGetReleasedGameClientByGameNo {

	private int osNo;
	private Integer gameNoList[];
	
	public IMessage toXdr() {
		ReqGetReleasedGameClientByGameNo xdr = new ReqGetReleasedGameClientByGameNo();
		makeHeader(xdr.header);
		xdr.osNo = osNo;
		// The list must be set before this call, because Arrays.asList(null) throws
		// NullPointerException. Entries are appended in array order.
		xdr.gameNoList.addAll(Arrays.asList(gameNoList));
		return xdr;
	}

	
	public void setOsNo(int osNo) {
		this.osNo = osNo;
	}

	
	public void setGameNoList(Integer[] gameNoList) {
		this.gameNoList = gameNoList;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"osNo\":").append(this.osNo);
		sb.append(", \"gameNoList\":").append(Arrays.toString(gameNoList));
		sb.append('}');
		return sb.toString();
	}
}
