/*
 * Builds a GetSuggestedWhiteList response from its answer message. load fills the header, then
 * wraps each Profile in the answer's list in a new AProfileImpl, keeping the list order. The
 * getter and toString read the resulting array.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetSuggestedWhiteList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetSuggestedWhiteList;

import java.util.Arrays;

public class ResponseGetSuggestedWhiteListImpl extends ResponseHeader implements
		ResponseGetSuggestedWhiteList {

	/**
	 * Null before load, and Arrays.toString prints it as null then. After load its length equals
	 * the answer list's size, so an empty list gives a zero-length array.
	 */
	private AProfile[] profileList;
	
	@Override
	public void load(IMessage _message) {
		AnsGetSuggestedWhiteList ans = (AnsGetSuggestedWhiteList) _message;
		loadHeader(ans.header, "GetSuggestedWhiteList");
	
		int sizeProfileList;
		AProfileImpl tmpAProfile;
		
		sizeProfileList = ans.profileList.size();
		profileList = new AProfile[sizeProfileList];
		// For a list of three profiles, indexes 0 to 2 each get their own AProfileImpl loaded from
		// the Profile at the same index.
		for (int i = 0; i < sizeProfileList; i++) { 
		    tmpAProfile = new AProfileImpl(); 
		    tmpAProfile.load((Profile)ans.profileList.get(i));
		    profileList[i] = tmpAProfile;
		}
	}

	@Override
	public AProfile[] getProfileList() {
        // Hands out the internal array itself, so a caller writing into it changes what this
        // object holds.
        return profileList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"profileList\":").append(Arrays.toString(profileList));
		sb.append('}');
		return sb.toString();
	}
}
