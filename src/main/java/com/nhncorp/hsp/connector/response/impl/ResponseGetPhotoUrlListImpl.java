/*
 * Converts a GetPhotoUrlList answer into a response holding member numbers in message order and a
 * map from member number to photo URL string; load fills a new array and copies map entries into
 * this object's HashMap, which the getters return directly.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetPhotoUrlList;
import com.nhncorp.hsp.connector.response.ResponseGetPhotoUrlList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p/>
 * <b>Class name</b><br/>
 * ResponseGetPhotoUrlListImpl
 * </p>
 */

public class ResponseGetPhotoUrlListImpl extends ResponseHeader implements ResponseGetPhotoUrlList {

	private Long[] memberNoList;

	private Map<Long, String> photoUrlMap = new HashMap<Long, String>();

	@Override
	public void load(IMessage message) {
		AnsGetPhotoUrlList ansGetPhotoUrlList = (AnsGetPhotoUrlList) message;
		loadHeader(ansGetPhotoUrlList.header, "GetPhotoUrlList");

		// A Long cast on each element means a non-Long element aborts load with
		// ClassCastException, after the header has already been loaded.
		int sizeMemberNoList = ansGetPhotoUrlList.memberNoList.size();
		memberNoList = new Long[sizeMemberNoList];
		for (int index = 0; index < sizeMemberNoList; index++) {
			memberNoList[index] = (Long) ansGetPhotoUrlList.memberNoList.get(index);
		}

		for (Map.Entry<Long, String> entry : (Set<Map.Entry<Long, String>>) ansGetPhotoUrlList.photoUrlMap.entrySet()) {
			photoUrlMap.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * member number 리스트.
	 * @return
	 */
	@Override
	public Long[] getMemberNoList() {
		// Null until load runs; the returned array and map are the live ones, so edits by a caller
		// persist in this object.
		return memberNoList;
	}

	/**
	 * 사진 Url 맵.
	 * @return
	 */
	@Override
	public Map<Long, String> getPhotoUrlMap() {
		return photoUrlMap;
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
		strBuilder.append(", \"photoUrlMap\":").append(photoUrlMap);
		strBuilder.append('}');

		return strBuilder.toString();
	}
}
