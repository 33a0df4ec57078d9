/*
 * Converts a GetOAuthIdListByMemberNoList answer into a response holding the member numbers in
 * message order and a map from member number to OAuth id. load copies the list element by element
 * into a fresh array and copies the message's map entries into this object's own HashMap; the
 * getters then hand back those same instances.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetOAuthIdListByMemberNoList;
import com.nhncorp.hsp.connector.response.ResponseGetOAuthIdListByMemberNoList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetOAuthIdListByMemberNoListImpl
 * </p>
 */

public class ResponseGetOAuthIdListByMemberNoListImpl extends ResponseHeader implements ResponseGetOAuthIdListByMemberNoList {

	private Long[] memberNoList;

	private Map<Long, String> oauthIdMap = new HashMap<Long, String>();

	@Override
	public void load(IMessage message) {
		AnsGetOAuthIdListByMemberNoList ansGetOAuthIdListByMemberNoList = (AnsGetOAuthIdListByMemberNoList) message;
		loadHeader(ansGetOAuthIdListByMemberNoList.header, "GetOAuthIdListByMemberNoList");

		// Each element is cast to Long, so an element of another type stops load with
		// ClassCastException; an empty list gives a zero-length array.
		int sizeMemberNoList = ansGetOAuthIdListByMemberNoList.memberNoList.size();
		memberNoList = new Long[sizeMemberNoList];
		for (int index = 0; index < sizeMemberNoList; index++) {
			memberNoList[index] = (Long) ansGetOAuthIdListByMemberNoList.memberNoList.get(index);
		}

		// The map is not cleared first, so calling load twice keeps entries from both messages,
		// with the later value winning for a repeated key.
		for (Map.Entry<Long, String> entry : (Set<Map.Entry<Long, String>>) ansGetOAuthIdListByMemberNoList.oauthIdMap.entrySet()) {
			oauthIdMap.put(entry.getKey(), entry.getValue());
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
	 * <member number, oauth_id> 맵.
	 * @return
	 */
	@Override
	public Map<Long, String> getOauthIdMap() {
		return oauthIdMap;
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
		strBuilder.append(", \"oauthIdMap\":").append(oauthIdMap);
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
