/*
 * Turns an AnsGetReleasedGameClient3ByGameNo answer into this response: the header goes to
 * ResponseHeader.loadHeader, and each GameClient3 in the answer's list is wrapped in an
 * AGameClient3Impl, in the same order. getGameClientList returns that array itself.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReleasedGameClient3ByGameNo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClient3;
import com.nhncorp.hsp.connector.response.AGameClient3;
import com.nhncorp.hsp.connector.response.ResponseGetReleasedGameClient3ByGameNo;

import java.util.Arrays;

public class ResponseGetReleasedGameClient3ByGameNoImpl extends ResponseHeader implements
ResponseGetReleasedGameClient3ByGameNo {
	
	private AGameClient3[] gameClientList; 
	

	public ResponseGetReleasedGameClient3ByGameNoImpl() {
		
	}

	@Override
	public void load(IMessage msg) {
		AnsGetReleasedGameClient3ByGameNo answer = (AnsGetReleasedGameClient3ByGameNo) msg;
	
		super.loadHeader(answer.header, "GetReleasedGameClient3ByGameNo");
	
		int len = answer.gameClientList.size();
	
		// The array length is fixed from the answer's list size, so an empty list gives an empty
		// array, not null.
		gameClientList = new AGameClient3[len];
		
		for (int loop=0; loop<len; loop++) {
			AGameClient3Impl tmp = new AGameClient3Impl();
			tmp.load((GameClient3) answer.gameClientList.get(loop));
			gameClientList[loop] = tmp;
		}
	}

	@Override
	public AGameClient3[] getGameClientList() {
		return gameClientList;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// If load has not run, Arrays.toString prints null for the list.
		sb.append(", \"gameClientList\":").append(Arrays.toString(this.gameClientList));
		sb.append('}');
		return sb.toString();
	}
	
	
}
