/*
 * Records one game a member has played, as read from an XDR PlayedGameLog. load copies the game
 * number and the first and last login times, which stay strings exactly as received, and the
 * getters return them.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.PlayedGameLog;
import com.nhncorp.hsp.connector.response.APlayedGameLog;

public class APlayedGameLogImpl extends AResponseMember implements APlayedGameLog {

	private int gameNo;
	private String firstLoginTime;
	private String lastLoginTime;
	private String reserved;

	@Override
	public void load(IMessage msg) {
		// Any other message type throws ClassCastException here, leaving earlier values untouched.
		// Before the first load, gameNo is zero and the times are null.
		PlayedGameLog xdr = (PlayedGameLog)msg;
		this.gameNo = xdr.gameNo;
		this.firstLoginTime = xdr.firstLoginTime;
		this.lastLoginTime = xdr.lastLoginTime;
		this.reserved = xdr.reserved;
	}

	@Override
	public int getGameNo() {
		return this.gameNo;
	}

	@Override
	public String getFirstLoginTime() {
		return this.firstLoginTime;
	}

	@Override
	public String getLastLoginTime() {
		return this.lastLoginTime;
	}

	@Override
	public String getReserved() {
		return this.reserved;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{').append(super.toString());
		sb.append(", \"gameNo\":").append(this.gameNo);
		sb.append(", \"firstLoginTime\":").append(this.firstLoginTime).append('\"');
		sb.append(", \"lastLoginTime\":").append(this.lastLoginTime).append('\"');
		sb.append(", \"reserved\":").append(this.reserved).append('\"');
		sb.append('}');
		return sb.toString();
	}
}
