/*
 * Loads a GetIdpIdOnWhiteList answer: after the shared header, each decoded Profile becomes an
 * AProfileImpl and the id list is copied into a String array, both in message order. The two
 * arrays are filled independently, and nothing here checks that their lengths or positions match.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetIdpIdOnWhiteList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetIdpIdOnWhiteList;

import java.util.Arrays;

public class ResponseGetIdpIdOnWhiteListImpl extends ResponseHeader implements ResponseGetIdpIdOnWhiteList{

	private AProfile[] profileList;
	private String[] idpIdList;

	public void load(IMessage msg){
		AnsGetIdpIdOnWhiteList xdr = (AnsGetIdpIdOnWhiteList) msg;

		// load response header
		loadHeader(xdr.header, "GetIdpIdOnWhiteList");

		int sizeProfileList = xdr.profileList.size();
		profileList = new AProfile[sizeProfileList];
		for( int i = 0 ; i < sizeProfileList; i++)
		{
			AProfileImpl tmpAProfile = new AProfileImpl();
			// The cast to Profile throws ClassCastException if the list holds any other type.
			tmpAProfile.load((Profile) xdr.profileList.get(i));
			profileList[i] = tmpAProfile;
		}

		int sizeIdpIdList = xdr.idpIdList.size();
		idpIdList = new String[sizeIdpIdList];
		for( int i = 0 ; i < sizeIdpIdList; i++)
			idpIdList[i] = (String) xdr.idpIdList.get(i);
	}
	public AProfile[] getProfileList(){
		return profileList;
	}
	public String[] getIdpIdList(){
		return idpIdList;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("profileList").append("\":")
		.append(Arrays.toString(profileList));

		// Unlike a quoted string field, the ids print without quotes, e.g. [a, b].
		sb
		.append(", \"").append("idpIdList").append("\":")
		.append(Arrays.toString(idpIdList));
		sb.append('}');
		return sb.toString();
	}

}
