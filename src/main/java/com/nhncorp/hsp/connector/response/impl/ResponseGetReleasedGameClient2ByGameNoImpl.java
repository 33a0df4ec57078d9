/*
 * Turns an AnsGetReleasedGameClient2ByGameNo answer into this response. load passes the header to
 * ResponseHeader.loadHeader, copies the answer's game numbers into an Integer array, and wraps
 * each GameClient2 in the answer's map in an AGameClient2Impl under the same key. The getters
 * return the stored array and map themselves, not copies, so a caller's changes show up here.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReleasedGameClient2ByGameNo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClient2;
import com.nhncorp.hsp.connector.response.AGameClient2;
import com.nhncorp.hsp.connector.response.ResponseGetReleasedGameClient2ByGameNo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetReleasedGameClient2ByGameNoImpl extends
		ResponseHeader implements ResponseGetReleasedGameClient2ByGameNo {
	
	private Integer[] gameNoList;
	
	private Map<Integer, AGameClient2> gameClientMap;
	

	public ResponseGetReleasedGameClient2ByGameNoImpl() {
		// The map is created once, here, because load only adds or replaces entries in it and
		// never makes a new one.
		gameClientMap = new HashMap<Integer, AGameClient2>();
	}
	

	@Override
	public void load(IMessage msg) {
		AnsGetReleasedGameClient2ByGameNo answer = (AnsGetReleasedGameClient2ByGameNo) msg;
		
		super.loadHeader(answer.header, "GetReleasedGameClient2ByGameNo");
		
		final int gameNoListLen = answer.gameNoList.size();
		
		// An empty answer list gives a zero-length array; the array stays null only if load is
		// never called.
		this.gameNoList = new Integer[gameNoListLen];
		
		for (int loop=0; loop<gameNoListLen; loop++) {
			this.gameNoList[loop] = (Integer)answer.gameNoList.get(loop);
		}
		
		// The answer's map is cast without a check, so its keys must be Integer and its values
		// GameClient2; an entry of another type throws ClassCastException inside the loop.
		Set<Map.Entry<Integer,GameClient2>> entrySet = (Set<Map.Entry<Integer,GameClient2>>) answer.gameClientMap.entrySet();
		for (Map.Entry<Integer,GameClient2> entry : entrySet) {
			AGameClient2Impl aGameClient2 = new AGameClient2Impl();
			aGameClient2.load(entry.getValue());
			this.gameClientMap.put(entry.getKey(), aGameClient2);
		}
	}

	@Override
	public Integer[] getGameNoList() {
		return gameNoList;
	}


	@Override
	public Map<Integer, AGameClient2> getGameClientMap() {
		return gameClientMap;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"gameNoList\":").append(Arrays.toString(this.gameNoList));
		sb.append(", \"gameClientMap\":").append(this.gameClientMap);
		sb.append('}');
		return sb.toString();
	}
	
}
