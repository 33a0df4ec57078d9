/*
 * Builds a ReqGetRankingListNearMember2 message from values the setters stored: requester and
 * member numbers, game number, ranking key, past flag, and up and down counts. toXdr fills the
 * header with the inherited makeHeader and converts the key through ARankingKeyImpl.toXdr. It
 * copies every other value unchanged. toString prints the header text and each value in a
 * JSON-like form.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingKey;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGetRankingListNearMember2;
import com.nhncorp.hsp.connector.request.ARankingKey;
import com.nhncorp.hsp.connector.request.RequestGetRankingListNearMember2;

/**
 * 요청된 회원을 기준으로 위아래로 회원별 랭킹 레코드를 가져온다.<br/>
 * 요청 IN parameters:<br/>
 * 요청자 멤버번호[long]<br/>
 * 회원 멤버번호[long]<br/>
 * hsp 게임번호[integer]<br/>
 * 랭킹집계계산식[ARankingKey 구조체 혹은 객체]<br/>
 * 이전집계 여부[boolean]<br/>
 * 위로 몇개[int]<br/>
 * 아래로 몇개[int]<br/>
 *
 * @see RequestGetRankingListNearMember2
 * @see RequestHeader
 */
public class RequestGetRankingListNearMember2Impl
	extends RequestHeader implements RequestGetRankingListNearMember2{

	private long requesterMemberNo;
	private long memberNo;
	private int gameNo;
	/**
	 * Initialised to a new ARankingKeyImpl, so toXdr converts a key even without setRankingKey. A
	 * null set later makes toXdr throw NullPointerException.
	 */
	private ARankingKeyImpl rankingKey = new ARankingKeyImpl();
    private boolean past;
    /**
     * The up and down values are sent exactly as set, with no bounds check, and default to 0.
     */
    private int up;
    private int down;


	@Override
	public IMessage toXdr() {
		ReqGetRankingListNearMember2 req = new ReqGetRankingListNearMember2();

		// Copies the inherited header state into req.header.
		this.makeHeader(req.header);

		req.requesterMemberNo = requesterMemberNo;
		req.memberNo = memberNo;
		req.gameNo = gameNo;
		// ARankingKeyImpl.toXdr must return a RankingKey, or this cast throws ClassCastException.
		req.rankingKey = (RankingKey) rankingKey.toXdr();
		req.past = past;
        req.up = up;
        req.down = down;

		return req;
	}

	@Override
	public void setRequesterMemberNo(long requesterMemberNo) {
		this.requesterMemberNo = requesterMemberNo;
	}

	@Override
	public void setMemberNo(long memberNo) {
		this.memberNo = memberNo;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setRankingKey(ARankingKey rankingKey) {
		// Accepts only ARankingKeyImpl; another ARankingKey implementation fails here with
		// ClassCastException.
		this.rankingKey = (ARankingKeyImpl) rankingKey;
	}

	@Override
	public void setPast(boolean past) {
		this.past = past;
	}

    @Override
    public void setUp(int up) {
        this.up = up;
    }

    @Override
    public void setDown(int down) {
        this.down = down;
    }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"requesterMemberNo\":").append(requesterMemberNo);
		sb.append(", \"memberNo\":").append(memberNo);
		sb.append(", \"gameNo\":").append(gameNo);
		// Uses the key's toString, or prints "null" if the key was set to null.
		sb.append(", \"rankingKey\":").append(rankingKey);
		sb.append(", \"past\":").append(past);
		sb.append(", \"up\":").append(up);
		sb.append(", \"down\":").append(down);
		sb.append('}');
		return sb.toString();
	}

}
