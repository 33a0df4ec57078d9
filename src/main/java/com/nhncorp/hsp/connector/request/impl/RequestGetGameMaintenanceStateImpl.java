/*
 * Sends a single game number in a ReqGetGameMaintenanceState message. toXdr fills the header
 * through the inherited makeHeader and then sets gameNo, and toString prints it after the header
 * text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetGameMaintenanceState;
import com.nhncorp.hsp.connector.request.RequestGetGameMaintenanceState;

public class RequestGetGameMaintenanceStateImpl extends RequestHeader
		implements RequestGetGameMaintenanceState {

	private int gameNo;

	@Override
	public IMessage toXdr() {
		ReqGetGameMaintenanceState xdr = new ReqGetGameMaintenanceState();
		makeHeader(xdr.header);

		// A gameNo that was never set is sent as 0.
		xdr.gameNo = gameNo;
		return xdr;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		// For gameNo 9 this appends , "gameNo":9 just before the closing brace.
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append('}');
		return builder.toString();
	}

}
