/*
 * Builds a GetWhiteListInGame response. load sets the header, then turns each Profile in the
 * answer list into an AProfileImpl at the same index. The getter returns that array, and toString
 * prints it through Arrays.toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetWhiteListInGame;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetWhiteListInGame;

import java.util.Arrays;

public class ResponseGetWhiteListInGameImpl extends ResponseHeader implements ResponseGetWhiteListInGame {

	private AProfile[] profileList;
	
	@Override
	public void load(IMessage _message) {
		AnsGetWhiteListInGame ans = (AnsGetWhiteListInGame) _message;
		loadHeader(ans.header, "GetWhiteListInGame");
	
		int sizeProfileList;
		AProfileImpl tmpAProfile;
		
		// The size is read once and the array is sized to it, so each list slot maps to exactly
		// one array slot. An empty list gives an empty array.
		sizeProfileList = ans.profileList.size();
		profileList = new AProfile[sizeProfileList];
		for (int i = 0; i < sizeProfileList; i++) { 
		    tmpAProfile = new AProfileImpl(); 
		    // The cast expects every list element to be a Profile. Any other element throws
		    // ClassCastException midway, leaving the remaining array slots null.
		    tmpAProfile.load((Profile)ans.profileList.get(i));
		    profileList[i] = tmpAProfile;
		}
		
	}

	@Override
	public AProfile[] getProfileList() {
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
