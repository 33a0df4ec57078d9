/*
 * Converts a GetProfileOnline2List answer into a response holding member numbers in message order
 * and a map from member number to an online-profile object. Each ProfileOnline2 value is loaded
 * into a new AProfileOnline2Impl before being stored, so the map holds wrappers keyed exactly as
 * in the message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetProfileOnline2List;
import com.ixrorio.hsp.xdr.nomad_1_3.response.ProfileOnline2;
import com.nhncorp.hsp.connector.response.AProfileOnline2;
import com.nhncorp.hsp.connector.response.ResponseGetProfileOnline2List;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetProfileOnline2ListImpl
 * </p>
 */

public class ResponseGetProfileOnline2ListImpl extends ResponseHeader implements ResponseGetProfileOnline2List {

	private Long[] memberNoList;

	private Map<Long, AProfileOnline2> profileMap = new HashMap<Long, AProfileOnline2>();

	@Override
	public void load(IMessage message) {
		AnsGetProfileOnline2List ansGetProfileOnline2List = (AnsGetProfileOnline2List) message;
		loadHeader(ansGetProfileOnline2List.header, "GetProfileOnline2List");

		// Each element is cast to Long, so an element of any other type throws ClassCastException
		// after the header has already been loaded.
		int sizememberNoList = ansGetProfileOnline2List.memberNoList.size();
		memberNoList = new Long[sizememberNoList];
		for (int index = 0; index < sizememberNoList; index++) {
			memberNoList[index] = (Long) ansGetProfileOnline2List.memberNoList.get(index);
		}

		// Entries go into a map created with the object and never cleared, so a second load merges
		// with the first and a repeated key keeps the later profile.
		for (Map.Entry<Long, ProfileOnline2> entry : (Set<Map.Entry<Long, ProfileOnline2>>) ansGetProfileOnline2List.profileMap.entrySet()) {
			AProfileOnline2Impl tmpAProfileOnline2 = new AProfileOnline2Impl();
			tmpAProfileOnline2.load(entry.getValue());

			profileMap.put(entry.getKey(), tmpAProfileOnline2);
		}
	}

	/**
	 * member number 리스트.
	 * @return
	 */
	@Override
	public Long[] getMemberNoList() {
		return memberNoList;
	}

	/**
	 * 프로파일 맵.
	 * @return
	 */
	@Override
	public Map<Long, AProfileOnline2> getProfileMap() {
		return profileMap;
	}

	// ////////////////////////////////////////////////////////////////////////
	// Object method
	// ////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append('{');
		strBuilder.append(super.toString());
		strBuilder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
		strBuilder.append(", \"profileMap\":").append(profileMap);
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
