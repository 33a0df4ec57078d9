/*
 * Request type taking a long memberNo, an int rankingFactor, a double rankingScore and a String
 * rankingExtra.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ARankingScore extends Request {
	public void setMemberNo(long memberNo);
	public void setRankingFactor(int rankingFactor);
	public void setRankingScore(double rankingScore);
	public void setRankingExtra(String rankingExtra);
}
