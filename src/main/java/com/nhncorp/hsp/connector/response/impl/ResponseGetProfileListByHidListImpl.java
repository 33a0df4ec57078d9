/*
 * Converts a GetProfileListByHidList answer into a response holding hid strings in message order
 * and a map from hid string to profile, each message Profile wrapped in a new AProfileImpl. The
 * list and map contents are copied out of the message, so the getters return this object's own
 * array and HashMap.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetProfileListByHidList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetProfileListByHidList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetProfileListByHidListImpl
 * </p>
 */

public class ResponseGetProfileListByHidListImpl extends ResponseHeader implements ResponseGetProfileListByHidList {

	private String[] hidList;

	private Map<String, AProfile> profileMap = new HashMap<String, AProfile>();

	@Override
	public void load(IMessage message) {
		AnsGetProfileListByHidList ansGetProfileListByHidList = (AnsGetProfileListByHidList) message;
		loadHeader(ansGetProfileListByHidList.header, "GetProfileListByHidList");

		// Elements are cast to String; the list size sets the array length, so an empty list
		// leaves a zero-length array.
		int sizeHidList = ansGetProfileListByHidList.hidList.size();
		hidList = new String[sizeHidList];
		for (int index = 0; index < sizeHidList; index++) {
			hidList[index] = (String) ansGetProfileListByHidList.hidList.get(index);
		}

		// String keys are matched by equals, so two hids differing only in case stay separate
		// entries; the map is never cleared, so a second load merges into the first.
		for (Map.Entry<String, Profile> entry : (Set<Map.Entry<String, Profile>>) ansGetProfileListByHidList.profileMap.entrySet()) {
			AProfileImpl tmpAProfile = new AProfileImpl();
			tmpAProfile.load(entry.getValue());

			profileMap.put(entry.getKey(), tmpAProfile);
		}
	}

	/**
	 * hid 리스트.
	 * @return
	 */
	@Override
	public String[] getHidList() {
		return hidList;
	}

	/**
	 * 프로파일 맵.
	 * @return
	 */
	@Override
	public Map<String, AProfile> getProfileMap() {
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
		strBuilder.append(", \"hidList\":").append(Arrays.toString(hidList));
		strBuilder.append(", \"profileMap\":").append(profileMap);
		strBuilder.append('}');

		return strBuilder.toString();
	}

}
