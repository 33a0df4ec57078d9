/*
 * Converts a GetPlayedGameLog answer into a response holding played game numbers in message order
 * and a map from game number to a wrapped game log. Each PlayedGameLog value in the message is
 * loaded into its own new APlayedGameLogImpl, so the map this object returns holds wrapper objects
 * rather than the message's values.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetPlayedGameLog;
import com.ixrorio.hsp.xdr.nomad_1_3.response.PlayedGameLog;
import com.nhncorp.hsp.connector.response.APlayedGameLog;
import com.nhncorp.hsp.connector.response.ResponseGetPlayedGameLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetPlayedGameLogImpl
 * </p>
 */

public class ResponseGetPlayedGameLogImpl extends ResponseHeader implements ResponseGetPlayedGameLog {

	private Integer[] gameNoList;

	private Map<Integer, APlayedGameLog> gameLogMap = new HashMap<Integer, APlayedGameLog>();

	@Override
	public void load(IMessage message) {
		AnsGetPlayedGameLog ansPlayedGameLog = (AnsGetPlayedGameLog) message;
		loadHeader(ansPlayedGameLog.header, "GetPlayedGameLog");

		// Elements are cast to Integer; a zero-size list leaves a zero-length array rather than
		// null.
		int sizeGameNoList = ansPlayedGameLog.gameNoList.size();
		gameNoList = new Integer[sizeGameNoList];
		for (int index = 0; index < sizeGameNoList; index++) {
			gameNoList[index] = (Integer) ansPlayedGameLog.gameNoList.get(index);
		}

		// Entries are added to the existing map without clearing it, so a second load adds to the
		// first and a repeated game number keeps the later log.
		for (Map.Entry<Integer, PlayedGameLog> entry : (Set<Map.Entry<Integer, PlayedGameLog>>) ansPlayedGameLog.gameLogMap.entrySet()) {
			APlayedGameLogImpl tmpAPlayedGameLog = new APlayedGameLogImpl();
			tmpAPlayedGameLog.load(entry.getValue());

			gameLogMap.put(entry.getKey(), tmpAPlayedGameLog);
		}
	}

	/**
	 * 플레이한 게임 no 리스트.
	 * @return
	 */
	@Override
	public Integer[] getGameNoList() {
		return gameNoList;
	}

	/**
	 * 플레이한 게임 로그 맵.
	 * @return
	 */
	@Override
	public Map<Integer, APlayedGameLog> getGameLogMap() {
		return gameLogMap;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Object method
	// ////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append('{');
		strBuilder.append(super.toString());
		strBuilder.append(", \"gameNoList\":").append(Arrays.toString(gameNoList));
		strBuilder.append(", \"gameLogMap\":").append(gameLogMap);
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
