/*
 * Builds the request message for ranking entries around one member. Callers fill the fields
 * through the setters, then toXdr copies them into a new ReqGetRankingListNearMember after
 * makeHeader has written the inherited RequestHeader state into its header. Each toXdr call builds
 * a fresh message, so setter calls made afterwards only show up in later messages. Fields never
 * set go out as Java defaults, zero for the numbers.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListNearMember;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListNearMember;

public class RequestGetRankingListNearMemberImpl extends RequestHeader implements RequestGetRankingListNearMember {
	private long requesterMemberNo;
	private long memberNo;
	private int gameNo;
	/**
	 * Starts as a fresh ARankingKeyImpl, so toXdr can convert a key even if setRankingKey is never
	 * called.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
	private int up;
	private int down;

	public IMessage toXdr() {
		ReqGetRankingListNearMember request = new ReqGetRankingListNearMember();
		makeHeader(request.header);
		request.requesterMemberNo = requesterMemberNo;
		request.memberNo = memberNo;
		request.gameNo = gameNo;
		// The key converts itself again on every toXdr call, and the result is cast to RankingKey.
		// If null was passed to setRankingKey, this call throws a NullPointerException.
		request.rankingKey = (RankingKey)rankingKey.toXdr();
		request.up = up;
		request.down = down;
		return request;
	}

	public void setRequesterMemberNo(long requesterMemberNo) {
		this.requesterMemberNo = requesterMemberNo;
	}

	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	public void setRankingKey(ARankingKey rankingKey) {
                // Only ARankingKeyImpl passes this cast; any other ARankingKey implementation
                // throws ClassCastException. The caller's object is kept by reference, so changing
                // it later alters what later toXdr calls send.
                this.rankingKey = (ARankingKeyImpl)rankingKey;
	}
  
	public void setUp(int up) {
		this.up = up;
	}

	public void setDown(int down) {
		this.down = down;
	}

	public String toString() {
		StringBuilder ret = new StringBuilder();
		ret.append('{');
		ret.append(super.toString());
		ret.append(", \"requesterMemberNo\":").append(requesterMemberNo);
		ret.append(", \"memberNo\":").append(memberNo);
		ret.append(", \"gameNo\":").append(gameNo);
		// The key is appended through its own toString without quotes, or as null if none is held.
		ret.append(", \"rankingKey\":").append(rankingKey);
		ret.append(", \"up\":").append(up);
		ret.append(", \"down\":").append(down);
		ret.append('}');
		return ret.toString();
	}

}
