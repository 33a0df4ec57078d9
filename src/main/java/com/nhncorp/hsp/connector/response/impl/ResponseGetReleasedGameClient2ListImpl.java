/*
 * Turns a released-game-client list answer into an array: load casts the message, passes its
 * header to the inherited header loader, then wraps each XDR GameClient2 entry in a freshly loaded
 * AGameClient2Impl, keeping the list's order.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReleasedGameClient2List;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClient2;
import com.nhncorp.hsp.connector.response.AGameClient2;
import com.nhncorp.hsp.connector.response.ResponseGetReleasedGameClient2List;

import java.util.Arrays;

public class ResponseGetReleasedGameClient2ListImpl extends
		ResponseHeader implements ResponseGetReleasedGameClient2List {

	/**
	 * Null until load runs; the getter hands out this array itself, so callers share it.
	 */
	private AGameClient2[] gameClientList;

	@Override
	public void load(IMessage msg) {
		AnsGetReleasedGameClient2List answer = (AnsGetReleasedGameClient2List) msg;

		super.loadHeader(answer.header, "GetReleasedGameClient2List");

		// An empty list gives a zero-length array rather than null.
		final int gameClientListLen = answer.gameClientList.size();

		this.gameClientList = new AGameClient2[gameClientListLen];

		for (int loop=0; loop<gameClientListLen; loop++) {
			AGameClient2Impl aGameClient2 = new AGameClient2Impl();
			// An entry that is not a GameClient2 throws ClassCastException here, leaving the array
			// partly filled.
			aGameClient2.load((GameClient2) answer.gameClientList.get(loop));
			this.gameClientList[loop] = aGameClient2;
		}
	}

	@Override
	public AGameClient2[] getGameClientList() {
		return gameClientList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameClientList\":").append(Arrays.toString(this.gameClientList));
		sb.append('}');
		return sb.toString();
	}

}
