/*
 * Gathers a requester number, game number, ranking key, offset and count through the setters.
 * toXdr then builds a ReqGetRankingListByRankingKeyForFriendsPop message, filling its header with
 * the inherited makeHeader. The key is converted through ARankingKeyImpl.toXdr and the remaining
 * values are copied as they are. Unlike the other ranking-key request here, this message carries
 * no past flag. toString prints every value after the header text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListByRankingKeyForFriendsPop;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByRankingKeyForFriendsPop;

/**
 * 해당 랭킹키로 랭킹을 조회한다.<br/>
 * offset 위치부터 count 개수만큼 요청한다.<br/>
 * 요청 IN parameters:<br/>
 * 요청자 멤버번호[long]<br/>
 * hsp 게임번호[integer]<br/>
 * 랭킹집계계산식[ARankingKey 구조체 혹은 객체]<br/>
 * 해당 순위부터의 기록을 읽어올 것인지에 대한 offset[int]<br/>
 * 해당 순위부터의 기록을 count 만큼 읽어올 것인지에 대한 count[int]<br/>
 *
 * @see RequestGetRankingListByRankingKeyForFriendsPop
 * @see RequestHeader
 */
public class RequestGetRankingListByRankingKeyForFriendsPopImpl
	extends RequestHeader implements RequestGetRankingListByRankingKeyForFriendsPop{

	private long requesterMemberNo;
	private int gameNo;
	/**
	 * Defaults to a new ARankingKeyImpl, so a key is always converted even without setRankingKey.
	 * A null set later makes toXdr throw NullPointerException.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
	/**
	 * Copied to the message unchanged, with no range check in this class; unset values are 0.
	 */
	private int offset;
	private int count;


	@Override
	public IMessage toXdr() {
		ReqGetRankingListByRankingKeyForFriendsPop req = new ReqGetRankingListByRankingKeyForFriendsPop();

		this.makeHeader(req.header);

		req.requesterMemberNo = requesterMemberNo;
		req.gameNo = gameNo;
		// Relies on ARankingKeyImpl.toXdr returning a RankingKey; anything else fails this cast
		// with ClassCastException.
		req.rankingKey = (RankingKey) rankingKey.toXdr();
		req.offset = offset;
		req.count = count;

		return req;
	}

	@Override
	public void setRequesterMemberNo(long requesterMemberNo) {
		this.requesterMemberNo = requesterMemberNo;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setRankingKey(ARankingKey rankingKey) {
		// Rejects non-ARankingKeyImpl arguments with ClassCastException at this point.
		this.rankingKey = (ARankingKeyImpl) rankingKey;
	}

	@Override
	public void setOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"requesterMemberNo\":").append(requesterMemberNo);
		sb.append(", \"gameNo\":").append(gameNo);
		// Appends the key's toString, or "null" if the key was set to null.
		sb.append(", \"rankingKey\":").append(rankingKey);
		sb.append(", \"offset\":").append(offset);
		sb.append(", \"count\":").append(count);
		sb.append('}');
		return sb.toString();
	}

}
