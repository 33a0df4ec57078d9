/*
 * Copies a decoded GetLastLoginDeviceKeyList answer into a Long array of member numbers and a map
 * from member number to device key, after the shared header is loaded. The getters return these
 * same objects, so load must come first.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetLastLoginDeviceKeyList;
import com.nhncorp.hsp.connector.response.ResponseGetLastLoginDeviceKeyList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetLastLoginDeviceKeyListImpl extends ResponseHeader implements ResponseGetLastLoginDeviceKeyList{

	private Long[] memberNoList;
	/**
	 * Starts empty and is only added to, so repeated load calls merge their entries.
	 */
	private Map<Long,String> deviceKeyMap = new HashMap<Long,String>();

	public void load(IMessage msg){
		AnsGetLastLoginDeviceKeyList xdr = (AnsGetLastLoginDeviceKeyList) msg;

		// load response header
		loadHeader(xdr.header, "GetLastLoginDeviceKeyList");

		int sizeMemberNoList = xdr.memberNoList.size();
		memberNoList = new Long[sizeMemberNoList];
		for( int i = 0 ; i < sizeMemberNoList; i++)
			memberNoList[i] = (Long) xdr.memberNoList.get(i);

		// The message map is read through an unchecked cast of its entry set; each entry is put
		// here, so a key already present from an earlier load is overwritten.
		for (Map.Entry<Long,String> entry: (Set<Map.Entry<Long,String>>) xdr.deviceKeyMap.entrySet())
			deviceKeyMap.put(entry.getKey(),entry.getValue());
	}
	public Long[] getMemberNoList(){
		return memberNoList;
	}
	public Map<Long,String> getDeviceKeyMap(){
		return deviceKeyMap;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("memberNoList").append("\":")
		.append(Arrays.toString(memberNoList));

		sb
		.append(", \"").append("deviceKeyMap").append("\":")
		.append(deviceKeyMap);
		sb.append('}');
		return sb.toString();
	}

}
