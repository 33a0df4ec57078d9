/*
 * Copies a GetExtendedProfileList answer: the member numbers, and a map from member number to
 * extended profile. load casts the message and passes its header to loadHeader. It fills the array
 * in message order, then wraps each ExtendedProfile value in a new AExtendedProfileImpl and stores
 * it under its member number. The getters return these objects themselves, and toString prints
 * both.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetExtendedProfileList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.ExtendedProfile;
import com.nhncorp.hsp.connector.response.AExtendedProfile;
import com.nhncorp.hsp.connector.response.ResponseGetExtendedProfileList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * getExtendedProfileList 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetExtendedProfileListImpl extends ResponseHeader implements ResponseGetExtendedProfileList
{
	/**
	 *@see RequestGetProfileList
	 */
	private Long[] memberNoList;
	/**
	 * 회원들의 확장프로파일 맵. {회원번호, 확장프로파일}
	 * @see ExtendedProfile
	 */
	private Map<Long, AExtendedProfile> profileMap = new HashMap<Long, AExtendedProfile>();

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// Passing any other message type throws ClassCastException at this cast.
		AnsGetExtendedProfileList ansGetExtendedProfileList = (AnsGetExtendedProfileList) msg;
        loadHeader(ansGetExtendedProfileList.header, "GetExtendedProfileList");
        // The array length matches the message list and keeps its order. Each element is cast to
        // Long, and an empty list gives a zero-length array.
        int tmpSAnsGetExtendedProfileList = ansGetExtendedProfileList.memberNoList.size();
        this.memberNoList = new Long[tmpSAnsGetExtendedProfileList];
        for (int i = 0; i < tmpSAnsGetExtendedProfileList; i++) {
            this.memberNoList[i] = (Long) ansGetExtendedProfileList.memberNoList.get(i);
        }
        // Each profile gets its own AExtendedProfileImpl, loaded before it is stored. The map is
        // created with the object and never cleared, so a second load adds to it, and a repeated
        // member number keeps the last profile.
        for (Map.Entry<Long, ExtendedProfile> entry : (Set<Map.Entry<Long, ExtendedProfile>>) ansGetExtendedProfileList.profileMap.entrySet()) {
            AExtendedProfileImpl tmpExtendedProfile = new AExtendedProfileImpl();
            tmpExtendedProfile.load(entry.getValue());
            this.profileMap.put(entry.getKey(), tmpExtendedProfile);
        }

	}

    public Long[] getMemberNoList()
    {
        return memberNoList;
    }

    public Map<Long, AExtendedProfile> getProfileMap()
    {
        // The HashMap itself is returned, so changes made by a caller show up in this response.
        return profileMap;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        // The map prints as {memberNo=profile}, using each AExtendedProfileImpl's toString, and in
        // HashMap order.
        builder.append(", \"profileMap\":").append(profileMap);
        builder.append('}');
        return builder.toString();
    }
}
