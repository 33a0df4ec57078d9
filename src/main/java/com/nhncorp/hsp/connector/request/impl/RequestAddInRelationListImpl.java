/*
 * Builds a request that adds a list of members to one member's relation of a given type. toXdr
 * fills the header through makeHeader, copies the member and relation type, then appends every
 * entry of the member-number array to the message's own list. The array must be set before toXdr
 * runs.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqAddInRelationList;
import com.nhncorp.hsp.connector.request.RequestAddInRelationList;

import java.util.Arrays;

public class RequestAddInRelationListImpl extends RequestHeader implements RequestAddInRelationList{

	private long memberNo;
	private byte relationType;
	/**
	 * Boxed Longs, so an individual entry may be null and is passed on as null. The array itself
	 * is shared with the caller, not copied.
	 */
	private Long[] memberNoList;
	
	public IMessage toXdr() {
		ReqAddInRelationList requestAdd = new ReqAddInRelationList();
		makeHeader(requestAdd.header);
		
		requestAdd.memberNo = memberNo;
		requestAdd.relationType = relationType;
		
		// Arrays.asList wraps the array without copying it, and addAll then appends its entries in
		// order. An empty array adds nothing, and a never-set (null) array makes Arrays.asList
		// throw NullPointerException. Because each call uses a new message, repeated toXdr calls
		// do not pile up entries.
		requestAdd.memberNoList.addAll(Arrays.asList(memberNoList));
		
		return requestAdd;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setRelationType(byte relationType) {
		this.relationType = relationType;
	}

	public void setMemberNoList(Long[] memberNoList) {
		this.memberNoList = memberNoList;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"memberNo\":").append(this.memberNo);
		sb.append(", \"relationType\":").append(this.relationType);
		// Arrays.toString prints {1, 2} as [1, 2], an empty array as [] and a null array as null.
		sb.append(", \"memberNoList\":").append(Arrays.toString(this.memberNoList));
		sb.append('}');
		return sb.toString();
	}
	

}
