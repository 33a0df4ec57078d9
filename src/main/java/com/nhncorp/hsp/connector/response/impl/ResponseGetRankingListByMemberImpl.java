/*
 * Converts an AnsGetRankingListByMember message. load records the header under its operation name,
 * copies gameNo, and builds an array of ARankingItemImpl, each loaded from the RankingItem at the
 * same index. The getters return the game number and that array, and toString prints both after
 * the header.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRankingListByMember;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingItem;
import com.nhncorp.hsp.connector.response.ARankingItem;
import com.nhncorp.hsp.connector.response.ResponseGetRankingListByMember;

import java.util.Arrays;

public class ResponseGetRankingListByMemberImpl extends ResponseHeader implements ResponseGetRankingListByMember {
	private int gameNo;
	private ARankingItem[] rankingList;

	public void load(IMessage message) {
		AnsGetRankingListByMember xdr = (AnsGetRankingListByMember)message;
		loadHeader(xdr.header, "GetRankingListByMember");

		gameNo = xdr.gameNo;

		// The array length equals the message list size, so an empty list yields an empty array
		// rather than null. Each element is cast to RankingItem, and a mismatched element throws
		// ClassCastException.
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

	/**
	 * Returns the internal array itself, so a caller's edits show here; it is null before load.
	 */
	public ARankingItem[] getRankingList() {
		return rankingList;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"rankingList\":").append(Arrays.toString(rankingList));
		builder.append('}');

		return builder.toString();
	}
}
