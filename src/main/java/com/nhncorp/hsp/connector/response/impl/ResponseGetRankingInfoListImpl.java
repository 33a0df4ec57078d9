/*
 * Converts an AnsGetRankingInfoList message. After loading the header, load copies gameNo, fills
 * the pre-built defaultRanking from its section, and builds one ARankingInfoImpl for each
 * RankingInfo in the message list. toString prints the header, the game number, the default
 * ranking and the array.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetRankingInfoList;
import com.ixrorio.hsp.xdr.nomad_1_3.response.RankingInfo;
import com.nhncorp.hsp.connector.response.ARankingInfo;
import com.nhncorp.hsp.connector.response.ResponseGetRankingInfoList;

import java.util.Arrays;

public class ResponseGetRankingInfoListImpl extends ResponseHeader implements ResponseGetRankingInfoList {
	private int gameNo;
	/**
	 * Built once and reloaded in place, so getDefaultRanking is never null.
	 */
	private ARankingInfoImpl defaultRanking = new ARankingInfoImpl();
	private ARankingInfo[] rankingInfoList;

	public void load(IMessage message) {
		AnsGetRankingInfoList xdr = (AnsGetRankingInfoList)message;
		loadHeader(xdr.header, "GetRankingInfoList");

		gameNo = xdr.gameNo;
		defaultRanking.load(xdr.defaultRanking);

		// The array is sized from the message list and keeps its order. An empty list gives a
		// zero-length array, not null. An element that is not a RankingInfo fails the cast below
		// with ClassCastException.
		int sizeRankingInfoList = xdr.rankingInfoList.size();
		rankingInfoList = new ARankingInfo[sizeRankingInfoList];
		for(int i=0; i<sizeRankingInfoList; i++) {
			ARankingInfoImpl tmpARankingInfo = new ARankingInfoImpl();
			tmpARankingInfo.load((RankingInfo)xdr.rankingInfoList.get(i));
			rankingInfoList[i] = tmpARankingInfo;
		}
	}

	public int getGameNo() {
		return gameNo;
	}

	public ARankingInfo getDefaultRanking() {
		return defaultRanking;
	}

	/**
	 * Returns the internal array, which is null before load.
	 */
	public ARankingInfo[] getRankingInfoList() {
		return rankingInfoList;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"defaultRanking\":").append(defaultRanking);
		builder.append(", \"rankingInfoList\":").append(Arrays.toString(rankingInfoList));
		builder.append('}');

		return builder.toString();
	}
}
