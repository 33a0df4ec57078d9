package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRelationList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetRelationList;

import java.util.Arrays;

/**
 * Converts a relation-list answer into AProfile objects, one per profile, in the answer's order.
 */
public class ResponseGetRelationListImpl extends ResponseHeader implements
		ResponseGetRelationList {
	
	private AProfile[] profileList;
	
	@Override
	public void load(IMessage ansMsg) {
		// A message of any other type throws ClassCastException here.
		AnsGetRelationList ans = (AnsGetRelationList)ansMsg;
		
		super.loadHeader(ans.header, "GetRelationList");
		
		int profileListLen = ans.profileList.size();
		// Assigned before the loop, so if an element cast fails the field holds a partly filled
		// array with a null tail.
		this.profileList = new AProfile[profileListLen];
		
		for (int i=0; i<profileListLen; i++) {
			AProfileImpl tmpAProfile = new AProfileImpl();
			tmpAProfile.load((Profile)ans.profileList.get(i));
			profileList[i] = tmpAProfile;
		}
	}

	/**
	 * <br>Returns the profile list as an array of AProfile </br>
	 * <br>Receive AProfile list.</br>
	 *
	 * @return profileList
	 * @see com.nhncorp.hsp.connector.response.AProfile
	 * @see com.nhncorp.hsp.connector.response.ResponseGetRelationList
	 */	
	@Override
	public AProfile[] getProfileList() {
		// Returns the array itself, not a copy; null before load.
		return profileList;
	}

	/**
	 * <p>This response represents the profile list of related users.</p>
	 * <p>Response header information is loaded on super class <code>ResponseHeader</code>.</p>	 	
	 * <p>
	 * <b>[return value]</b>
	 * </p>
	 * <ul>
	 * <li>Other user profile list.</li>
	 * </ul>
	 *
	 * @see com.nhncorp.hsp.connector.response.ResponseGetRelationList
	 */			
	public ResponseGetRelationListImpl() {
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"profileList\":").append(Arrays.toString(this.profileList));
		sb.append('}');
		return sb.toString();
	}
	
}
