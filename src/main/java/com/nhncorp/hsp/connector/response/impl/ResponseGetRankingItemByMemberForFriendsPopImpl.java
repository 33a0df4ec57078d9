/*
 * Maps an AnsGetRankingItemByMemberForFriendsPop message. load records the header under its
 * operation name, copies gameNo and totalCount, and has the pre-built ARankingItemImpl load the
 * message's single ranking item. The getters return these fields, and toString prints them after
 * the header.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRankingItemByMemberForFriendsPop;
import com.nhncorp.hsp.connector.response.ARankingItem;
import com.nhncorp.hsp.connector.response.ResponseGetRankingItemByMemberForFriendsPop;

public class ResponseGetRankingItemByMemberForFriendsPopImpl extends ResponseHeader implements ResponseGetRankingItemByMemberForFriendsPop {
	private int gameNo;
	/**
	 * Created at construction and reused by each load, so getRankingItem is never null. A
	 * reference a caller holds sees the data from later loads.
	 */
	private ARankingItemImpl rankingItem = new ARankingItemImpl();
	private int totalCount;

	public void load(IMessage message) {
		AnsGetRankingItemByMemberForFriendsPop xdr = (AnsGetRankingItemByMemberForFriendsPop)message;
		loadHeader(xdr.header, "GetRankingItemByMemberForFriendsPop");

		gameNo = xdr.gameNo;
		rankingItem.load(xdr.rankingItem);
		// The total count is copied from the message; nothing here computes it from the item.
		totalCount = xdr.totalCount;
	}

	public int getGameNo() {
		return gameNo;
	}

	public ARankingItem getRankingItem() {
		return rankingItem;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"rankingItem\":").append(rankingItem);
		builder.append(", \"totalCount\":").append(totalCount);
		builder.append('}');

		return builder.toString();
	}
}
