/*
 * Builds a ReqGetRankingListByRankingKey message from a requester member number, game number,
 * ranking key, offset and count stored by the setters. toXdr fills the header through
 * RequestHeader.makeHeader. It then copies the scalars and converts the key with
 * ARankingKeyImpl.toXdr. toString gives a JSON-like dump of the header text and all values.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListByRankingKey;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByRankingKey;

/**
 * 해당 랭킹키로 랭킹을 조회한다.
 * 요청 IN parameters:
 * 요청자 멤버번호[long]
 * hsp 게임번호[integer]
 * 랭킹집계계산식[ARankingKey 구조체 혹은 객체]
 * 해당 순위부터의 기록을 읽어올 것인지에 대한 offset[int]
 * 해당 순위부터의 기록을 count 만큼 읽어올 것인지에 대한 count[int]
 *
 * @see RequestGetRankingListByRankingKey
 * @see RequestHeader
 */
public class RequestGetRankingListByRankingKeyImpl
	extends RequestHeader implements RequestGetRankingListByRankingKey{

	private long requesterMemberNo;
	private int gameNo;
	/**
	 * Starts as a new ARankingKeyImpl so toXdr has a key to convert before any setRankingKey call.
	 * Setting null leads to NullPointerException in toXdr.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
	/**
	 * Neither value is checked here. Whatever was set, or 0 by default, goes into the message.
	 */
	private int offset;
	private int count;


	@Override
	public IMessage toXdr() {
		ReqGetRankingListByRankingKey req = new ReqGetRankingListByRankingKey();

		this.makeHeader(req.header);

		req.requesterMemberNo = requesterMemberNo;
		req.gameNo = gameNo;
		// The converted key must be a RankingKey, or this cast throws ClassCastException.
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
		// Casting here means only ARankingKeyImpl can be stored; others throw ClassCastException.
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
		// Relies on the key's own toString for its part of the output.
		sb.append(", \"rankingKey\":").append(rankingKey);
		sb.append(", \"offset\":").append(offset);
		sb.append(", \"count\":").append(count);
		sb.append('}');
		return sb.toString();
	}

}
