/*
 * Gathers a member number, a game number, an int ranking factor, a double score and an extra
 * string. On toXdr it copies them into a new ReqSetRankingScore, after passing its header to the
 * inherited makeHeader. The same fields feed RequestSetRankingScoreForFriendsPopImpl, and toString
 * renders them as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetRankingScore;
import com.nhncorp.hsp.connector.request.RequestSetRankingScore;

public class RequestSetRankingScoreImpl extends RequestHeader implements RequestSetRankingScore {
	private long memberNo;
	private int gameNo;
	private int rankingFactor;
	private double rankingScore;
	private String rankingExtra;

	public RequestSetRankingScoreImpl() {
	}

	/**
	 * Each call returns a fresh message holding the values set so far. rankingFactor and
	 * rankingScore default to 0 and rankingExtra to null when never set.
	 */
	@Override
    public IMessage toXdr() {
		ReqSetRankingScore xdrRequest = new ReqSetRankingScore();
		makeHeader(xdrRequest.header);

		xdrRequest.memberNo = memberNo;
		xdrRequest.gameNo = gameNo;
		xdrRequest.rankingFactor = rankingFactor;
		xdrRequest.rankingScore = rankingScore;
		xdrRequest.rankingExtra = rankingExtra;

		return xdrRequest;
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
    public void setRankingFactor(int rankingFactor) {
		this.rankingFactor = rankingFactor;
    }

	@Override
    public void setRankingScore(double rankingScore) {
		this.rankingScore = rankingScore;
    }

	@Override
    public void setRankingExtra(String rankingExtra) {
		this.rankingExtra = rankingExtra;
    }

	/**
	 * The field order matches toXdr. For factor 2 and score 10, the text reads "rankingFactor":2,
	 * "rankingScore":10.0, because the double prints with a decimal part.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"memberNo\":").append(memberNo);
		builder.append(", \"gameNo\":").append(gameNo);
		builder.append(", \"rankingFactor\":").append(rankingFactor);
		builder.append(", \"rankingScore\":").append(rankingScore);
		builder.append(", \"rankingExtra\":\"").append(rankingExtra).append('"');
        builder.append('}');
        return builder.toString();
	}
}
