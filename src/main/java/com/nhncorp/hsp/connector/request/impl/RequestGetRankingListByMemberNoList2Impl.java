/*
 * Builds a ReqGetRankingListByMemberNoList2 message from values stored by the setters: a requester
 * number, a list of member numbers, a game number, one ranking key and the past flag. toXdr fills
 * the header through the inherited makeHeader, appends the member numbers to the message's list,
 * and converts the key with ARankingKeyImpl.toXdr. toString prints the same values in a JSON-like
 * form.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListByMemberNoList2;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListByMemberNoList2;

import java.util.Arrays;

/**
 * 멤버번호리스트 기반으로 랭크 리스트를 획득한다.<br/>
 * 요청 IN parameters: 요청자 멤버번호[long]<br/>
 * 멤버번호리스트[Long[]]<br/>
 * hsp 게임번호[integer]<br/>
 * 랭킹집계계산식[ARankingKey 구조체 혹은 객체]<br/>
 * 이전집계 여부[boolean]<br/>
 *
 * @see RequestGetRankingListByMemberNoList
 * @see RequestHeader
 */
public class RequestGetRankingListByMemberNoList2Impl
	extends RequestHeader implements RequestGetRankingListByMemberNoList2{

	private long requesterMemberNo;
	private Long[] memberNoList;
	private int gameNo;
	/**
	 * Starts as a fresh ARankingKeyImpl, so toXdr can convert a key even if setRankingKey is never
	 * called. Setting it to null makes toXdr throw NullPointerException.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
	private boolean past;


	@Override
	public IMessage toXdr() {
		ReqGetRankingListByMemberNoList2 req = new ReqGetRankingListByMemberNoList2();

		this.makeHeader(req.header);

		req.requesterMemberNo = requesterMemberNo;
		// Arrays.asList wraps the array without copying it, and addAll appends its elements in
		// order. A null memberNoList throws NullPointerException, while an empty one adds nothing.
		req.memberNoList.addAll(Arrays.asList(memberNoList));
		req.gameNo = gameNo;
		req.rankingKey = (RankingKey) this.rankingKey.toXdr();
		req.past = past;

		return req;
	}

	@Override
	public void setRequesterMemberNo(long requesterMemberNo) {
		this.requesterMemberNo = requesterMemberNo;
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
		// The cast runs at set time, so an ARankingKey that is not an ARankingKeyImpl fails with
		// ClassCastException here rather than in toXdr.
		this.rankingKey = (ARankingKeyImpl) rankingKey;
	}

	@Override
	public void setPast(boolean past) {
		this.past = past;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"requesterMemberNo\":").append(requesterMemberNo);
		// An unset list prints as null, and a set one prints as, for example, [10, 20].
		sb.append(", \"memberNoList\":").append(Arrays.toString(memberNoList));
		sb.append(", \"gameNo\":").append(gameNo);
		sb.append(", \"rankingKey\":").append(rankingKey);
		sb.append(", \"past\":").append(past);
		sb.append('}');
		return sb.toString();
	}

}
