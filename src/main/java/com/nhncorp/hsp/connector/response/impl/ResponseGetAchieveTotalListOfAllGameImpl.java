/*
 * Reads a GetAchieveTotalListOfAllGame answer. load hands the header to the inherited loadHeader,
 * copies the member numbers into an array, then copies two maps keyed by member number, one with
 * total scores and one with total counts. The getters return these stored objects directly.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAchieveTotalListOfAllGame;
import com.nhncorp.hsp.connector.response.ResponseGetAchieveTotalListOfAllGame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResponseGetAchieveTotalListOfAllGameImpl extends ResponseHeader implements ResponseGetAchieveTotalListOfAllGame {
	private Long[] memberNoList;

	/**
	 * Both maps are created once per object and never cleared. A repeated load therefore merges
	 * entries: loading {1=10} and then {2=5} leaves both keys, and a key present in both messages
	 * keeps the later value.
	 */
	private Map<Long, Integer> achievedTotalScoreMap = new HashMap<Long, Integer>();
	private Map<Long, Integer> achievedTotalCountMap = new HashMap<Long, Integer>();

	@Override
    public void load(IMessage message) {
    	AnsGetAchieveTotalListOfAllGame xdrRes = (AnsGetAchieveTotalListOfAllGame)message;
    	loadHeader(xdrRes.header, "GetAchieveTotalListOfAllGame");

    	// The array is rebuilt on every load, unlike the maps. An empty list gives a zero-length
    	// array.
    	int sizeMemberNoList = xdrRes.memberNoList.size();
		this.memberNoList = new Long[sizeMemberNoList];
		for (int idx = 0; idx < sizeMemberNoList; ++idx) {
			// Each element must be a Long, or this cast throws ClassCastException.
			this.memberNoList[idx] = (Long)xdrRes.memberNoList.get(idx);
		}

		// Entries are copied one by one into this object's HashMap, so key order from the source
		// map is not kept.
		Iterator<Map.Entry<Long, Integer>> iterAchievedTotalScoreMap = xdrRes.achievedTotalScoreMap.entrySet().iterator();
		while (iterAchievedTotalScoreMap.hasNext()) {
			Map.Entry<Long, Integer> entry = iterAchievedTotalScoreMap.next();
			this.achievedTotalScoreMap.put(entry.getKey(), entry.getValue());
		}

		Iterator<Map.Entry<Long, Integer>> iterAchievedTotalCountMap = xdrRes.achievedTotalCountMap.entrySet().iterator();
		while (iterAchievedTotalCountMap.hasNext()) {
			Map.Entry<Long, Integer> entry = iterAchievedTotalCountMap.next();
			this.achievedTotalCountMap.put(entry.getKey(), entry.getValue());
		}
    }

	@Override
	public Long[] getMemberNoList() {
		return memberNoList;
	}

	@Override
	public Map<Long, Integer> getAchievedTotalScoreMap() {
		// Returns the live map, so a caller's changes affect this object.
		return achievedTotalScoreMap;
	}

	@Override
	public Map<Long, Integer> getAchievedTotalCountMap() {
		return achievedTotalCountMap;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    sb.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
	    sb.append(", \"achievedTotalScoreMap\":").append(achievedTotalScoreMap);
	    sb.append(", \"achievedTotalCountMap\":").append(achievedTotalCountMap);
	    sb.append('}');
	    return sb.toString();
    }
}
