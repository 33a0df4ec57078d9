/*
 * Turns an AnsAddInRelationList answer into a relation type plus an array of profile wrappers.
 * load first passes the header to the inherited loadHeader under the label "AddInRelationList". It
 * then copies relationType and converts each raw Profile, in list order, into a freshly loaded
 * AProfileImpl that callers reach through getProfileList.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAddInRelationList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseAddInRelationList;

import java.util.Arrays;

/**
 * addInRelationList 유저 리스트 담기 구현
 *  
 */
public class ResponseAddInRelationListImpl extends ResponseHeader implements ResponseAddInRelationList {
	private byte relationType;

	// 멤버 릴레이션 리스트 
	private AProfile[] profileList;

	@Override
	public void load(IMessage iMessage) {
		AnsAddInRelationList xdr = (AnsAddInRelationList)iMessage;
		this.loadHeader(xdr.header, "AddInRelationList");
                this.relationType = xdr.relationType;
                int sizeProfileList = xdr.profileList.size();
                // The array is sized from the list before it is filled, so an empty list yields a
                // zero-length array rather than null. A list of three Profiles fills indexes 0, 1
                // and 2 in the same order.
                this.profileList = new AProfile[sizeProfileList];
                for (int i = 0; i < sizeProfileList; i++) {
                	AProfileImpl tmpAProfile = new AProfileImpl();
                	// Each element must be a Profile. Any other type throws ClassCastException and
                	// leaves the later slots null.
                	tmpAProfile.load((Profile) xdr.profileList.get(i));
                	this.profileList[i] = tmpAProfile;
                }
	}
	@Override
	public byte getRelationType() {
		return this.relationType;
	}
	@Override
	public AProfile[] getProfileList() {
		// Returns the internal array itself, so a caller that replaces a slot changes what this
		// object holds.
		return this.profileList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"relationType\":").append(this.relationType);
		// Arrays.toString prints each wrapper through its own toString, prints "[]" for an empty
		// list, and prints "null" if load never ran.
		builder.append(", \"profileList\":").append(Arrays.toString(this.profileList));
		builder.append('}');
		return builder.toString();
	}
}
