/*
 * Stores a target member number, a list of member numbers, a game number, a ranking key, the past
 * flag, and offset and count values, then in toXdr copies them into a new
 * ReqGetRankingListByMemberNoList message. The header comes from the inherited makeHeader. The
 * member numbers are appended to the message's own list, and the key is converted with
 * ARankingKeyImpl.toXdr. toString renders all of these in a JSON-like string.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListByMemberNoList;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByMemberNoList;

import java.util.Arrays;

/**
 * 멤버번호리스트 기반으로 랭크 리스트를 획득한다.
 * 요청 IN parameters:
 * 대상 멤버번호[long]
 * 멤버번호리스트[Long[]]
 * hsp 게임번호[integer]
 * 랭킹집계계산식[ARankingKey 구조체 혹은 객체]
 * 이전집계 여부[boolean]
 * 현재 순위 기준 offset[int]
 * 해당 순위부터의 기록을 count 만큼 읽어올 것인지에 대한 count[int]
 *
 * @see RequestGetRankingListByMemberNoList
 * @see RequestHeader
 */
public class RequestGetRankingListByMemberNoListImpl
	extends RequestHeader implements RequestGetRankingListByMemberNoList{

	private long targetMemberNo;
	private Long[] memberNoList;
	private int gameNo;
	/**
	 * A default ARankingKeyImpl is created up front, so toXdr works without setRankingKey. A null
	 * passed to the setter causes NullPointerException in toXdr.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
	private boolean past;
	/**
	 * Passed through unchanged by toXdr and 0 when never set. Nothing here checks that they are
	 * non-negative.
	 */
	private int offset;
	private int count;


	@Override
	public IMessage toXdr() {
		ReqGetRankingListByMemberNoList req = new ReqGetRankingListByMemberNoList();

		// Populates req.header from the inherited RequestHeader state.
		this.makeHeader(req.header);

		req.targetMemberNo = targetMemberNo;
		// The array must be set and non-null, or Arrays.asList throws NullPointerException. Its
		// elements are appended in order, and an empty array contributes none.
		req.memberNoList.addAll(Arrays.asList(memberNoList));
		req.gameNo = gameNo;
		req.rankingKey = (RankingKey) this.rankingKey.toXdr();
		req.past = past;
		req.offset = offset;
		req.count = count;

		return req;
	}

	@Override
	public void setTargetMemberNo(long targetMemberNo) {
		this.targetMemberNo = targetMemberNo;
	}

	@Override
	public void setMemberNoList(Long[] memberNoList) {
		this.memberNoList = memberNoList;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setRankingKey(ARankingKey rankingKey) {
		// The downcast makes ARankingKeyImpl the only accepted implementation; others raise
		// ClassCastException here.
		this.rankingKey = (ARankingKeyImpl) rankingKey;
	}

	@Override
	public void setPast(boolean past) {
		this.past = past;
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
		sb.append(", \"targetMemberNo\":").append(targetMemberNo);
		// Prints "null" for an unset list, or the numbers in brackets such as [10, 20].
		sb.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"rankingKey\":").append(rankingKey);
		sb.append(", \"past\":").append(past);
		sb.append(", \"offset\":").append(offset);
		sb.append(", \"count\":").append(count);
		sb.append('}');
		return sb.toString();
	}

}
