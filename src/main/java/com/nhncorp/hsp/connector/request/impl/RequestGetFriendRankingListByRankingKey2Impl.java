/*
 * Holds the parameters of a friend ranking query by ranking key: member number, game number, key,
 * a past flag and an offset/count window. toXdr converts them into a
 * ReqGetFriendRankingListByRankingKey2 message, header first through the inherited makeHeader and
 * then each field, with the ranking key converted by its own toXdr. toString prints the same
 * fields as JSON-like text, with the key rendered by its own toString.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetFriendRankingListByRankingKey2;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetFriendRankingListByRankingKey2;

public class RequestGetFriendRankingListByRankingKey2Impl extends
		RequestHeader implements RequestGetFriendRankingListByRankingKey2 {

	private long memberNo;
	private int gameNo;
	/**
	 * Starts as a new ARankingKeyImpl, so toXdr works even if setRankingKey is never called.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
	private boolean past;
	private int offset;
	private int count;

	@Override
	public IMessage toXdr() {
		ReqGetFriendRankingListByRankingKey2 xdr = new ReqGetFriendRankingListByRankingKey2();
		makeHeader(xdr.header);

		xdr.memberNo = memberNo;
		xdr.gameNo = gameNo;
		xdr.rankingKey = (RankingKey) rankingKey.toXdr();
		xdr.past = past;
		xdr.offset = offset;
		xdr.count = count;
		return xdr;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/**
	 * Only ARankingKeyImpl instances are accepted, and any other ARankingKey implementation throws
	 * ClassCastException here. A null key is stored as is and then fails with NullPointerException
	 * in toXdr.
	 */
	public void setRankingKey(ARankingKey rankingKey) {
		this.rankingKey = (ARankingKeyImpl) rankingKey;
	}

	public void setPast(boolean past) {
		this.past = past;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"rankingKey\":").append(rankingKey);
		builder.append(", \"past\":").append(past);
		builder.append(", \"offset\":").append(offset);
		builder.append(", \"count\":").append(count);
		builder.append('}');
		return builder.toString();
	}

}
