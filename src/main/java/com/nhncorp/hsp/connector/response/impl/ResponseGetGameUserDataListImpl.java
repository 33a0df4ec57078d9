/*
 * Copies a decoded GetGameUserDataList answer into a Long array of member numbers and a map from
 * member number to a data string, after the shared header is loaded. load must run before the
 * getters, which return the held array and map themselves rather than copies.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameUserDataList;
import com.nhncorp.hsp.connector.response.ResponseGetGameUserDataList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetGameUserDataListImpl extends ResponseHeader implements ResponseGetGameUserDataList{

	private Long[] memberNoList;
	/**
	 * Starts empty and is never cleared, so a second load adds to the entries left by the first
	 * while the array is replaced.
	 */
	private Map<Long,String> gameUserDataMap = new HashMap<Long,String>();

	public void load(IMessage msg){
		AnsGetGameUserDataList xdr = (AnsGetGameUserDataList) msg;

		// load response header
		loadHeader(xdr.header, "GetGameUserDataList");

		int sizeMemberNoList = xdr.memberNoList.size();
		memberNoList = new Long[sizeMemberNoList];
		// Each element is cast to Long; any other type throws ClassCastException, and a null
		// element stays null in the array.
		for( int i = 0 ; i < sizeMemberNoList; i++)
			memberNoList[i] = (Long) xdr.memberNoList.get(i);

		for (Map.Entry<Long,String> entry: (Set<Map.Entry<Long,String>>) xdr.gameUserDataMap.entrySet())
			gameUserDataMap.put(entry.getKey(),entry.getValue());
	}
	public Long[] getMemberNoList(){
		return memberNoList;
	}
	public Map<Long,String> getGameUserDataMap(){
		return gameUserDataMap;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("memberNoList").append("\":")
		.append(Arrays.toString(memberNoList));

		sb
		.append(", \"").append("gameUserDataMap").append("\":")
		.append(gameUserDataMap);
		sb.append('}');
		return sb.toString();
	}

}
