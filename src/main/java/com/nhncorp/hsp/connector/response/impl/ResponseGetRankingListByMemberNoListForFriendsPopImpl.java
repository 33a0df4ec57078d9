/*
 * Converts an AnsGetRankingListByMemberNoListForFriendsPop message. load records the header,
 * copies gameNo, fills the pre-built targetMemberRanking from its own section of the message, and
 * then wraps each entry of the ranking list in a new ARankingItemImpl at the same index. The
 * getters expose the game number, the single target ranking and the array, and toString prints all
 * three after the header.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRankingListByMemberNoListForFriendsPop;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingItem;
import com.nhncorp.hsp.connector.response.ARankingItem;
import com.nhncorp.hsp.connector.response.ResponseGetRankingListByMemberNoListForFriendsPop;

import java.util.Arrays;

public class ResponseGetRankingListByMemberNoListForFriendsPopImpl extends ResponseHeader implements ResponseGetRankingListByMemberNoListForFriendsPop {
	private int gameNo;
	/**
	 * Built at construction and reloaded in place on each load, so getTargetMemberRanking never
	 * returns null. This differs from rankingList, which stays null until load runs.
	 */
	private ARankingItemImpl targetMemberRanking = new ARankingItemImpl();
	private ARankingItem[] rankingList;

	public void load(IMessage message) {
		AnsGetRankingListByMemberNoListForFriendsPop xdr = (AnsGetRankingListByMemberNoListForFriendsPop)message;
		loadHeader(xdr.header, "GetRankingListByMemberNoListForFriendsPop");

		gameNo = xdr.gameNo;
		targetMemberRanking.load(xdr.targetMemberRanking);

		// The list is sized from the message and keeps its order. An empty list gives a
		// zero-length array. An element that is not a RankingItem throws ClassCastException.
		int sizeRankingList = xdr.rankingList.size();
		rankingList = new ARankingItem[sizeRankingList];
		for(int i=0; i<sizeRankingList; i++) {
			ARankingItemImpl tmpARankingItem = new ARankingItemImpl();
			tmpARankingItem.load((RankingItem)xdr.rankingList.get(i));
			rankingList[i] = tmpARankingItem;
		}
	}

	public int getGameNo() {
		return gameNo;
	}

	public ARankingItem getTargetMemberRanking() {
		return targetMemberRanking;
	}

	/**
	 * Returns the internal array itself, not a copy.
	 */
	public ARankingItem[] getRankingList() {
		return rankingList;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"targetMemberRanking\":").append(targetMemberRanking);
		builder.append(", \"rankingList\":").append(Arrays.toString(rankingList));
		builder.append('}');

		return builder.toString();
	}
}
