/*
 * Loads a GetMemberNoListByHidList answer into a String array of hids and a map from hid to member
 * number, after the shared header. The array keeps message order while the HashMap keeps none, and
 * nothing here checks that every hid in the array has a map entry.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetMemberNoListByHidList;
import com.nhncorp.hsp.connector.response.ResponseGetMemberNoListByHidList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetMemberNoListByHidListImpl extends ResponseHeader implements ResponseGetMemberNoListByHidList{

	private String[] hidList;
	/**
	 * Starts empty and is only added to, so repeated load calls merge their entries.
	 */
	private Map<String,Long> memberNoMap = new HashMap<String,Long>();

	public void load(IMessage msg){
		AnsGetMemberNoListByHidList xdr = (AnsGetMemberNoListByHidList) msg;

		// load response header
		loadHeader(xdr.header, "GetMemberNoListByHidList");

		int sizeHidList = xdr.hidList.size();
		hidList = new String[sizeHidList];
		for( int i = 0 ; i < sizeHidList; i++)
			hidList[i] = (String) xdr.hidList.get(i);

		for (Map.Entry<String,Long> entry: (Set<Map.Entry<String,Long>>) xdr.memberNoMap.entrySet())
			memberNoMap.put(entry.getKey(),entry.getValue());
	}
	public String[] getHidList(){
		return hidList;
	}
	public Map<String,Long> getMemberNoMap(){
		return memberNoMap;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("hidList").append("\":")
		.append(Arrays.toString(hidList));

		// HashMap's toString prints unquoted pairs such as {a=1, b=2}, in hash order.
		sb
		.append(", \"").append("memberNoMap").append("\":")
		.append(memberNoMap);
		sb.append('}');
		return sb.toString();
	}

}
