/*
 * Converts an AnsSearchNickname answer into an array of AProfile wrappers. load reads the header
 * under the label "SearchNickname", then wraps each raw Profile from the message list in a new
 * AProfileImpl, keeping list order.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSearchNickname;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseSearchNickname;

import java.util.Arrays;

public class ResponseSearchNicknameImpl extends ResponseHeader
		implements
			ResponseSearchNickname {

	/**
	 * Null until load runs. Afterwards it holds one wrapper per list entry, and an empty list
	 * gives a zero-length array.
	 */
	private AProfile[] _profileList;
	
	public void load(IMessage message) {
		AnsSearchNickname m = (AnsSearchNickname)message;
		loadHeader(m.header, "SearchNickname");
		
		int size_profileList = m.profileList.size();
		_profileList = new AProfile[size_profileList];		
		for(int i=0; i<size_profileList; ++i) {
			AProfileImpl tmp_AProfile = new AProfileImpl();
			tmp_AProfile.load((Profile)m.profileList.get(i));
			_profileList[i] = tmp_AProfile;
		}
		
	}
	
	@Override
	public AProfile[] getProfileList() {
		// Returns the internal array itself, so a caller's changes to it show in later calls and
		// in toString.
		return _profileList;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
        sb.append(", \"profileList\":").append(Arrays.toString(_profileList));
        sb.append("}");
        return sb.toString();
    }
}
