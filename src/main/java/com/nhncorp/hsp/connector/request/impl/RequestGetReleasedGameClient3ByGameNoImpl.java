/*
 * Builds the request message for released game clients of a single game number. toXdr fills the
 * header of a new ReqGetReleasedGameClient3ByGameNo through makeHeader and sets gameNo, and
 * toString prints the header text followed by gameNo.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetReleasedGameClient3ByGameNo;
import com.nhncorp.hsp.connector.request.RequestGetReleasedGameClient3ByGameNo;

public class RequestGetReleasedGameClient3ByGameNoImpl extends RequestHeader 
 		implements RequestGetReleasedGameClient3ByGameNo {

	private int gameNo;
	
	public IMessage toXdr() {
		ReqGetReleasedGameClient3ByGameNo xdr = new ReqGetReleasedGameClient3ByGameNo();
		makeHeader(xdr.header);
		xdr.gameNo = gameNo;
		return xdr;
	}

	
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append('}');
		return sb.toString();
	}
}
