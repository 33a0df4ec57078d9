/*
 * Request type taking an int gameNo, an int rankingFactor, a String rankingPeriod and a long
 * memberNo.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ADeleteRankingInfo extends Request {
	public void setGameNo(int gameNo);
	public void setRankingFactor(int rankingFactor);
	public void setRankingPeriod(String rankingPeriod);
	public void setMemberNo(long memberNo);
}
