/*
 * Carries a game number and an array of ranking scores. On toXdr each element's own toXdr yields a
 * RankingScore, which is added to a new ReqSetRankingScoreList after the header goes to the
 * inherited makeHeader. toString lists the array elements.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.RankingScore;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqSetRankingScoreList;
import com.nhncorp.hsp.connector.request.ARankingScore;
import com.nhncorp.hsp.connector.request.RequestSetRankingScoreList;

import java.util.Arrays;

public class RequestSetRankingScoreListImpl extends RequestHeader implements RequestSetRankingScoreList {
	private int gameNo;
	private ARankingScore[] scoreList;

	public RequestSetRankingScoreListImpl() {
	}

	@Override
	public IMessage toXdr() {
		ReqSetRankingScoreList xdrRequest = new ReqSetRankingScoreList();
		makeHeader(xdrRequest.header);

		xdrRequest.gameNo = gameNo;

		// setScoreList must be called first, because a null array throws NullPointerException
		// here. An empty array adds nothing, elements are added in array order, and an element
		// that is not an ARankingScoreImpl fails the cast with ClassCastException.
		for (ARankingScore rs : scoreList) {
			xdrRequest.scoreList.add((RankingScore) ((ARankingScoreImpl) rs).toXdr());
		}

		return xdrRequest;
    }

	@Override
    public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
    }

	@Override
    public void setScoreList(ARankingScore[] scoreList) {
		this.scoreList = scoreList;
    }

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append('{');
		builder.append(super.toString());
		builder.append(", \"gameNo\":").append(gameNo);
		// Arrays.toString joins each element's toString in brackets, and it prints null when no
		// array was set.
		builder.append(", \"scoreList\":").append(Arrays.toString(scoreList));
        builder.append('}');
        return builder.toString();
	}
}
