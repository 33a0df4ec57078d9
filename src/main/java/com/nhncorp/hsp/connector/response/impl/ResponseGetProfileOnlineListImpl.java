/*
 * Turns an AnsGetProfileOnlineList message into the connector's ResponseGetProfileOnlineList view.
 * load casts the incoming message and hands its header to the inherited loadHeader with the
 * operation name. It then copies the member number list into an array and wraps each profile entry
 * in an AProfileOnlineImpl stored under the same key. The getters return these fields as they are,
 * and toString prints them after the header's own text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetProfileOnlineList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.ProfileOnline;
import com.nhncorp.hsp.connector.response.AProfileOnline;
import com.nhncorp.hsp.connector.response.ResponseGetProfileOnlineList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResponseGetProfileOnlineListImpl extends ResponseHeader implements ResponseGetProfileOnlineList {
	private Long[] memberNoList;
	/**
	 * The map is created once and load only adds to it, so a second load keeps any keys from the
	 * earlier message that the new one lacks, and overwrites any keys the two share.
	 */
	private Map<Long, AProfileOnline> profileMap = new HashMap<Long, AProfileOnline>();

	public void load(IMessage message) {
		AnsGetProfileOnlineList xdr = (AnsGetProfileOnlineList)message;
		loadHeader(xdr.header, "GetProfileOnlineList");

		int sizeMemberNoList = xdr.memberNoList.size();
		memberNoList = new Long[sizeMemberNoList];
		for(int i=0; i<sizeMemberNoList; i++) {
			// The message list is untyped, so each element is cast; an element that is not a Long
			// throws ClassCastException. An empty list yields a zero-length array.
			memberNoList[i] = (Long)xdr.memberNoList.get(i);
		}

		for(Map.Entry<Long, ProfileOnline> entry : (Set<Map.Entry<Long, ProfileOnline>>)xdr.profileMap.entrySet()) {
			AProfileOnlineImpl tmpAProfileOnline = new AProfileOnlineImpl();
			tmpAProfileOnline.load(entry.getValue());
			profileMap.put(entry.getKey(), tmpAProfileOnline);
		}
	}

	/**
	 * Returns the internal array itself, so a caller's changes show here; it is null until load
	 * has run.
	 */
	public Long[] getMemberNoList() {
		return memberNoList;
	}

	public Map<Long, AProfileOnline> getProfileMap() {
		return profileMap;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append('{');
		builder.append(super.toString());
		// Arrays.toString prints "null" when load has not run yet.
		builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
		builder.append(", \"profileMap\":").append(profileMap);
		builder.append('}');

		return builder.toString();
	}
}
