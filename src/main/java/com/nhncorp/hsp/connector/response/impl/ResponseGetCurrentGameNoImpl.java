/*
 * Copies a GetCurrentGameNo answer: the member numbers in request order, and a map from member
 * number to current game number. load casts the message, passes its header to loadHeader, fills
 * the array from the message list, and copies the map entries. The getters return the array and
 * map objects themselves, and toString prints both.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetCurrentGameNo;
import com.nhncorp.hsp.connector.response.ResponseGetCurrentGameNo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * getCurrentGameNo 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetCurrentGameNoImpl extends ResponseHeader implements ResponseGetCurrentGameNo
{
	/**
	 * 순서대로 요청했던 회원번호 목록
	 */
    private Long[] memberNoList;

	/**
	 * 조회하려는 회원에 대한 현재 게임 번호를 담고있는 맵. {회원번호, 게임번호}
	 */
	private Map<Long, Integer> currentGameNoMap = new HashMap<Long, Integer>();

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// A message of another type throws ClassCastException here.
		AnsGetCurrentGameNo ansGetCurrentGameNo = (AnsGetCurrentGameNo) msg;
        loadHeader(ansGetCurrentGameNo.header, "GetCurrentGameNo");
        // The array keeps the order of the message list, but the HashMap has no order. Look
        // members up in the map by member number, and use the array when order matters.
        int tmpSAnsGetCurrentGameNo = ansGetCurrentGameNo.memberNoList.size();
        this.memberNoList = new Long[tmpSAnsGetCurrentGameNo];
        for (int i = 0; i < tmpSAnsGetCurrentGameNo; i++) {
            // Each element is cast to Long, which throws if the list holds anything else.
            this.memberNoList[i] = (Long) ansGetCurrentGameNo.memberNoList.get(i);
        }
        // The map is created with the object and never cleared, so load adds entries, and a
        // repeated member number keeps its latest game number.
        for (Map.Entry<Long, Integer> entry : (Set<Map.Entry<Long, Integer>>) ansGetCurrentGameNo.currentGameNoMap.entrySet()) {
            this.currentGameNoMap.put(entry.getKey(), entry.getValue());
        }

	}

    public Long[] getMemberNoList()
    {
        return memberNoList;
    }

    public Map<Long, Integer> getCurrentGameNoMap()
    {
        return currentGameNoMap;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Two members print as [5, 9]. The map prints as {5=100, 9=200}, in HashMap order.
        builder.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
        builder.append(", \"currentGameNoMap\":").append(currentGameNoMap);
        builder.append('}');
        return builder.toString();
    }
}
