/*
 * Turns an AnsGetReleasedGameClientByGameNo answer into this response. load reads the header
 * through ResponseHeader.loadHeader, copies the game numbers into an Integer array in list order,
 * then wraps every GameClient in the answer's map in an AGameClientImpl stored under the same
 * Integer key. Both getters hand out the live array and map.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetReleasedGameClientByGameNo;
import com.ixrorio.hsp.xdr.nomad_1_3.response.GameClient;
import com.nhncorp.hsp.connector.response.AGameClient;
import com.nhncorp.hsp.connector.response.ResponseGetReleasedGameClientByGameNo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetReleasedGameClientByGameNoImpl extends
		ResponseHeader implements ResponseGetReleasedGameClientByGameNo {
	
	private Integer[] gameNoList;
	
	private Map<Integer, AGameClient> gameClientMap;
	

	public ResponseGetReleasedGameClientByGameNoImpl() {
		// load adds entries to this map without clearing it, so it must exist before the first
		// load.
		gameClientMap = new HashMap<Integer, AGameClient>();
	}
	

	@Override
	public void load(IMessage msg) {
		AnsGetReleasedGameClientByGameNo answer = (AnsGetReleasedGameClientByGameNo) msg;
		
		super.loadHeader(answer.header, "GetReleasedGameClientByGameNo");
		
		final int gameNoListLen = answer.gameNoList.size();
		
		this.gameNoList = new Integer[gameNoListLen];
		
		for (int loop=0; loop<gameNoListLen; loop++) {
			// Each element is cast to Integer, so the answer's list must hold only Integer values.
			this.gameNoList[loop] = (Integer)answer.gameNoList.get(loop);
		}
		
		// The cast is unchecked; a key or value of another type fails only when it is read in the
		// loop.
		Set<Map.Entry<Integer,GameClient>> entrySet = (Set<Map.Entry<Integer,GameClient>>) answer.gameClientMap.entrySet();
		for (Map.Entry<Integer,GameClient> entry : entrySet) {
			AGameClientImpl aGameClient = new AGameClientImpl();
			aGameClient.load(entry.getValue());
			this.gameClientMap.put(entry.getKey(), aGameClient);
		}
	}


	@Override
	public Integer[] getGameNoList() {
		return gameNoList;
	}


	@Override
	public Map<Integer, AGameClient> getGameClientMap() {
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
