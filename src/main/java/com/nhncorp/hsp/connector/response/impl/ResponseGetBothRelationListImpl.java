/*
 * Copies a GetBothRelationList answer message into plain Java fields. load casts the incoming
 * IMessage and hands its header to loadHeader with the operation name. It then copies the target
 * member numbers into an array, and the forward and backward relation types into two HashMaps
 * keyed by member number. The getters return those same array and map objects, and toString prints
 * all of them after the header text. Until load runs, the array is null and both maps are empty.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetBothRelationList;
import com.nhncorp.hsp.connector.response.ResponseGetBothRelationList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * getBothRelation 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetBothRelationListImpl extends ResponseHeader implements ResponseGetBothRelationList
{
	/**
	 *@see RequestGetBothRelationList
	 */
	private Long[] targetMemberNoList;
	/**
	 * 조회하려는 대상에 대한 순방향(targetMemberNo -> memberNo)의 관계 타입을 담고있는 맵. {대상자 회원번호, 관계타입}
	 * @see RelationType
	 */
	private Map<Long, Byte> forwardRelationTypeMap = new HashMap<Long, Byte>();
	/**
	 * 조회하려는 대상에 대한 역방향(memberNo -> targetMemberNo)의 관계 타입을 담고있는 맵. {대상자 회원번호, 관계타입}
	 * @see RelationType
	 */
	private Map<Long, Byte> backwardRelationTypeMap = new HashMap<Long, Byte>();

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// The cast throws ClassCastException if a different message type is passed, and it does so
		// before any field is touched.
		AnsGetBothRelationList ansGetBothRelationList = (AnsGetBothRelationList) msg;
		loadHeader(ansGetBothRelationList.header, "GetBothRelationList");
		// The array is sized from the message list, so an empty list gives a zero-length array,
		// not null. Each element is cast to Long, which throws if the list holds another type.
		int tmpSAnsGetBothRelationList = ansGetBothRelationList.targetMemberNoList.size();
        this.targetMemberNoList = new Long[tmpSAnsGetBothRelationList];
        for (int i = 0; i < tmpSAnsGetBothRelationList; i++) {
            this.targetMemberNoList[i] = (Long) ansGetBothRelationList.targetMemberNoList.get(i);
        }
        // Both maps are created with the object and never cleared, so load adds to them rather
        // than replacing them. When a member number appears again, put keeps the newest relation
        // type.
        for (Map.Entry<Long, Byte> entry : (Set<Map.Entry<Long, Byte>>) ansGetBothRelationList.forwardRelationTypeMap.entrySet()) {
            this.forwardRelationTypeMap.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Long, Byte> entry : (Set<Map.Entry<Long, Byte>>) ansGetBothRelationList.backwardRelationTypeMap.entrySet()) {
            this.backwardRelationTypeMap.put(entry.getKey(), entry.getValue());
        }

	}

    public Long[] getTargetMemberNoList()
    {
        // The field itself is returned, not a copy, so a caller that changes the array changes
        // this response.
        return targetMemberNoList;
    }

    public Map<Long, Byte> getForwardRelationTypeMap()
    {
        return forwardRelationTypeMap;
    }

    public Map<Long, Byte> getBackwardRelationTypeMap()
    {
        return backwardRelationTypeMap;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // For two targets 3 and 7, Arrays.toString prints [3, 7], or null before load. The maps
        // print in HashMap form such as {3=1}, not as JSON objects.
        builder.append(", \"targetMemberNoList\":").append(Arrays.toString(targetMemberNoList));
        builder.append(", \"forwardRelationTypeMap\":").append(forwardRelationTypeMap);
        builder.append(", \"backwardRelationTypeMap\":").append(backwardRelationTypeMap);
        builder.append('}');
        return builder.toString();
    }
}
