/*
 * Turns a GetFollowerList answer into an array of AProfile objects. load casts the message, passes
 * its header to loadHeader, and then wraps each Profile in a new AProfileImpl at the same index.
 * The getter returns that array, and toString prints it after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetFollowerList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.Profile;
import com.nhncorp.hsp.connector.response.AProfile;
import com.nhncorp.hsp.connector.response.ResponseGetFollowerList;

import java.util.Arrays;

/**
 * getFollowerList 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetFollowerListImpl extends ResponseHeader implements ResponseGetFollowerList
{
	/**
	 *@see RequestGetRelationList
	 */
	private AProfile[] profileList;

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// A message of any other type throws ClassCastException here.
		AnsGetFollowerList ansGetFollowerList = (AnsGetFollowerList) msg;
        loadHeader(ansGetFollowerList.header, "GetFollowerList");
		// The array is sized from the message list, so an empty list gives a zero-length array.
		// The order of the list is kept.
		int tmpSAnsGetFollowerList = ansGetFollowerList.profileList.size();
 		this.profileList = new AProfile[tmpSAnsGetFollowerList];
        for (int i = 0; i < tmpSAnsGetFollowerList; i++) {
            // A new wrapper is made for each follower. The Profile cast throws if an element is
            // not a Profile.
            AProfileImpl tmpAProfile = new AProfileImpl();
            tmpAProfile.load((Profile) ansGetFollowerList.profileList.get(i));
            this.profileList[i] = tmpAProfile;
        }

	}

    public AProfile[] getProfileList()
    {
        return profileList;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Each profile is printed through its own toString, and the array prints as null before
        // load.
        builder.append(", \"profileList\":").append(Arrays.toString(profileList));
        builder.append('}');
        return builder.toString();
    }
}
