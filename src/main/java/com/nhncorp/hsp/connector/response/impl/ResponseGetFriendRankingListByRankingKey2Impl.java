/*
 * Copies a GetFriendRankingListByRankingKey2 answer: a game number, the member's own ranking
 * entry, and a list of ranking entries. load casts the message and hands its header to loadHeader.
 * It copies gameNo, loads the message's member ranking into the existing memberRanking object, and
 * wraps each RankingItem in a new ARankingItemImpl. The getters return these fields, and toString
 * prints them after the header text.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetFriendRankingListByRankingKey2;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingItem;
import com.nhncorp.hsp.connector.response.ARankingItem;
import com.nhncorp.hsp.connector.response.ResponseGetFriendRankingListByRankingKey2;

import java.util.Arrays;

/**
 * getFriendRankingListByRankingKey2 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetFriendRankingListByRankingKey2Impl extends ResponseHeader
		implements ResponseGetFriendRankingListByRankingKey2
{
	/**
	 *@see RequestGetFriendRankingListByRankingKey2
	 */
	private int gameNo;
	/**
	 * 회원의 스코어 순위 정보
	 */
	private ARankingItemImpl memberRanking = new ARankingItemImpl();
	/**
	 *@see RankingItem
	 */
	private ARankingItem[] rankingList;

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// Any other message type throws ClassCastException before any field is set.
		AnsGetFriendRankingListByRankingKey2 ansGetFriendRankingListByRankingKey2 = (AnsGetFriendRankingListByRankingKey2) msg;
        loadHeader(ansGetFriendRankingListByRankingKey2.header, "GetFriendRankingListByRankingKey2");
		this.gameNo = ansGetFriendRankingListByRankingKey2.gameNo;
		// memberRanking is created with the object and only loaded in place, never replaced. The
		// getter therefore always returns the same instance, and a second load overwrites it in
		// place.
		this.memberRanking.load(ansGetFriendRankingListByRankingKey2.memberRanking);
		
		// The ranking array follows the size and order of the message list, so an empty list gives
		// a zero-length array.
		int tmpSAnsGetFriendRankingListByRankingKey2 = ansGetFriendRankingListByRankingKey2.rankingList.size();
        this.rankingList = new ARankingItem[tmpSAnsGetFriendRankingListByRankingKey2];
        for (int i = 0; i < tmpSAnsGetFriendRankingListByRankingKey2; i++) {
            // Each entry gets a fresh ARankingItemImpl. The RankingItem cast throws if the list
            // holds another type.
            ARankingItemImpl tmpRankingItem = new ARankingItemImpl();
            tmpRankingItem.load((RankingItem) ansGetFriendRankingListByRankingKey2.rankingList.get(i));
            this.rankingList[i] = tmpRankingItem;
        }

	}

    public int getGameNo()
    {
        return gameNo;
    }

    public ARankingItem getMemberRanking()
    {
        return memberRanking;
    }

    public ARankingItem[] getRankingList()
    {
        return rankingList;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        builder.append(", \"gameNo\":").append(gameNo);
        // memberRanking prints through its own toString, and rankingList prints through
        // Arrays.toString, for example [item1, item2], or null before load.
        builder.append(", \"memberRanking\":").append(memberRanking);
        builder.append(", \"rankingList\":").append(Arrays.toString(rankingList));
        builder.append('}');
        return builder.toString();
    }

}
