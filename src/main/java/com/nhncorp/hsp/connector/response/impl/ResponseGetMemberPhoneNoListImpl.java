/*
 * Loads a GetMemberPhoneNoList answer into member numbers and a map from member number to phone
 * string, after the shared header. responseHandle is a separate step run after load that rewrites
 * each non-empty map value through EncryptUtil.unmaskPhoneNumber; until it runs, the map holds the
 * values as received.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.util.EncryptUtil;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetMemberPhoneNoList;
import com.nhncorp.hsp.connector.response.ResponseGetMemberPhoneNoList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetMemberPhoneNoListImpl extends ResponseHeader implements ResponseGetMemberPhoneNoList{

	private Long[] memberNoList;
	private Map<Long,String> phoneNoMap = new HashMap<Long,String>();

	public void load(IMessage msg){
		AnsGetMemberPhoneNoList xdr = (AnsGetMemberPhoneNoList) msg;

		// load response header
		loadHeader(xdr.header, "GetMemberPhoneNoList");

		int sizeMemberNoList = xdr.memberNoList.size();
		memberNoList = new Long[sizeMemberNoList];
		for( int i = 0 ; i < sizeMemberNoList; i++)
			memberNoList[i] = (Long) xdr.memberNoList.get(i);

		// copy the received entries into phoneNoMap
		for (Map.Entry entry: (Set<Map.Entry>) xdr.phoneNoMap.entrySet()) {
			// Raw entries are cast one by one, so a key that is not a Long or a value that is not
			// a String throws ClassCastException.
			phoneNoMap.put((Long) entry.getKey(), (String) entry.getValue());
		}
	}
	public Long[] getMemberNoList(){
		return memberNoList;
	}
	public Map<Long,String> getPhoneNoMap(){
		return phoneNoMap;
	}

	public void responseHandle(){
		// setValue writes through the HashMap entry during iteration without changing the map's
		// structure, so no ConcurrentModificationException is raised.
		for (Map.Entry<Long,String> entry: phoneNoMap.entrySet()) {
			if( entry.getValue() != null && entry.getValue().length() > 0) {
				// Values must parse as an int: "123" works, but "abc" or anything above 2147483647
				// throws NumberFormatException, leaving the entries already visited rewritten. A
				// second call parses the rewritten values again.
				entry.setValue(EncryptUtil.unmaskPhoneNumber(Integer.parseInt(entry.getValue())));
			}
		}

	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("memberNoList").append("\":")
		.append(Arrays.toString(memberNoList));

		sb
		.append(", \"").append("phoneNoMap").append("\":")
		.append(phoneNoMap);
		sb.append('}');
		return sb.toString();
	}

}
