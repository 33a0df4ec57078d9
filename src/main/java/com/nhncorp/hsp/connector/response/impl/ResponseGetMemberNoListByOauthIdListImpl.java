/*
 * Loads a GetMemberNoListByOauthIdList answer into a String array of OAuth ids and a map from id
 * to member number, after the shared header. Array order follows the message; the map has no
 * order, and the getters hand out these same objects.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetMemberNoListByOauthIdList;
import com.nhncorp.hsp.connector.response.ResponseGetMemberNoListByOauthIdList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetMemberNoListByOauthIdListImpl extends ResponseHeader implements ResponseGetMemberNoListByOauthIdList{

	private String[] oauthIdList;
	/**
	 * Starts empty and is never cleared, so a second load keeps the first call's entries.
	 */
	private Map<String,Long> memberNoMap = new HashMap<String,Long>();

	public void load(IMessage msg){
		AnsGetMemberNoListByOauthIdList xdr = (AnsGetMemberNoListByOauthIdList) msg;

		// load response header
		loadHeader(xdr.header, "GetMemberNoListByOauthIdList");

		int sizeOauthIdList = xdr.oauthIdList.size();
		oauthIdList = new String[sizeOauthIdList];
		// Each element is cast to String; a non-String element throws ClassCastException.
		for( int i = 0 ; i < sizeOauthIdList; i++)
			oauthIdList[i] = (String) xdr.oauthIdList.get(i);

		for (Map.Entry<String,Long> entry: (Set<Map.Entry<String,Long>>) xdr.memberNoMap.entrySet())
			memberNoMap.put(entry.getKey(),entry.getValue());
	}
	public String[] getOauthIdList(){
		return oauthIdList;
	}
	public Map<String,Long> getMemberNoMap(){
		return memberNoMap;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("oauthIdList").append("\":")
		.append(Arrays.toString(oauthIdList));

		sb
		.append(", \"").append("memberNoMap").append("\":")
		.append(memberNoMap);
		sb.append('}');
		return sb.toString();
	}

}
