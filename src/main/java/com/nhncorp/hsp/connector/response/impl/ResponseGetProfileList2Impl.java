/*
 * Converts a GetProfileList2 answer into a response holding member numbers in message order and a
 * map from member number to profile, where each Profile value from the message is loaded into its
 * own new AProfileImpl. The getters return this object's array and map themselves, null and empty
 * respectively until load runs.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetProfileList2;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetProfileList2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetProfileList2Impl
 * </p>
 */

public class ResponseGetProfileList2Impl extends ResponseHeader implements ResponseGetProfileList2 {

	private Long[] memberNoList;

	private Map<Long, AProfile> profileMap = new HashMap<Long, AProfile>();

	@Override
	public void load(IMessage message) {
		AnsGetProfileList2 ansGetProfileList2 = (AnsGetProfileList2) message;
		loadHeader(ansGetProfileList2.header, "GetProfileList2");

		// Each element is cast to Long; a different element type throws ClassCastException after
		// the header is already loaded.
		int sizememberNoList = ansGetProfileList2.memberNoList.size();
		memberNoList = new Long[sizememberNoList];
		for (int index = 0; index < sizememberNoList; index++) {
			memberNoList[index] = (Long) ansGetProfileList2.memberNoList.get(index);
		}

		// The map is added to without being cleared, so repeated load calls merge entries and a
		// repeated member number keeps the profile from the later call.
		for (Map.Entry<Long, Profile> entry : (Set<Map.Entry<Long, Profile>>) ansGetProfileList2.profileMap.entrySet()) {
			AProfileImpl tmpAProfile = new AProfileImpl();
			tmpAProfile.load(entry.getValue());

			profileMap.put(entry.getKey(), tmpAProfile);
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
	public Map<Long, AProfile> getProfileMap() {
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
