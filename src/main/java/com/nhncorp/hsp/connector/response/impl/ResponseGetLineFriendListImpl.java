/*
 * Loads a GetLineFriendList answer: after the shared header, each decoded LineProfile becomes an
 * ALineProfileImpl in message order, and the total friend count is kept as a separate number.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetLineFriendList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.LineProfile;
import com.nhncorp.hsp.connector.response.ALineProfile;
import com.nhncorp.hsp.connector.response.ResponseGetLineFriendList;

import java.util.Arrays;

public class ResponseGetLineFriendListImpl extends ResponseHeader implements ResponseGetLineFriendList{

	private ALineProfile[] friendList;
	private int totalFriendCount;

	public void load(IMessage msg){
		AnsGetLineFriendList xdr = (AnsGetLineFriendList) msg;

		// load response header
		loadHeader(xdr.header, "GetLineFriendList");

		int sizeFriendList = xdr.friendList.size();
		friendList = new ALineProfile[sizeFriendList];
		for( int i = 0 ; i < sizeFriendList; i++)
		{
			ALineProfileImpl tmpALineProfile = new ALineProfileImpl();
			tmpALineProfile.load((LineProfile) xdr.friendList.get(i));
			friendList[i] = tmpALineProfile;
		}
		// Read from the message, not from the array, so nothing ties it to friendList.length; the
		// two are stored as received.
		this.totalFriendCount = xdr.totalFriendCount;
	}
	public ALineProfile[] getFriendList(){
		return friendList;
	}
	public int getTotalFriendCount(){
		return totalFriendCount;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb
		.append(", \"").append("friendList").append("\":")
		.append(Arrays.toString(friendList));
		// The count prints as a bare number, e.g. "totalFriendCount":57; an unloaded object shows
		// 0 because int fields default to zero.
		sb
		.append(", \"").append("totalFriendCount").append("\":")
		.append(totalFriendCount);
		sb.append('}');
		return sb.toString();
	}

}
