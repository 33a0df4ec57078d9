/*
 * Builds a GetGameUserList response by loading the shared header and then wrapping each decoded
 * Profile in an AProfileImpl, keeping the order of the message's list.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetGameUserList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetGameUserList;

import java.util.Arrays;

public class ResponseGetGameUserListImpl extends ResponseHeader implements ResponseGetGameUserList{

	private AProfile[] profileList;

	public void load(IMessage msg){
		AnsGetGameUserList xdr = (AnsGetGameUserList) msg;

		// load response header
		loadHeader(xdr.header, "GetGameUserList");

		int sizeProfileList = xdr.profileList.size();
		// An empty message list gives a zero-length array, not null; the field is only null before
		// load runs.
		profileList = new AProfile[sizeProfileList];
		for( int i = 0 ; i < sizeProfileList; i++)
		{
			AProfileImpl tmpAProfile = new AProfileImpl();
			tmpAProfile.load((Profile) xdr.profileList.get(i));
			profileList[i] = tmpAProfile;
		}
	}
	public AProfile[] getProfileList(){
		return profileList;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		// Arrays.toString joins each profile's own toString inside square brackets, and prints
		// null if load never ran.
		sb
		.append(", \"").append("profileList").append("\":")
		.append(Arrays.toString(profileList));
		sb.append('}');
		return sb.toString();
	}

}
