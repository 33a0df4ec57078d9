/*
 * Request type taking an int rankingFactor and a rankingPeriod given as a single byte.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface ARankingKey extends Request {
	public void setRankingFactor(int rankingFactor);
	public void setRankingPeriod(byte rankingPeriod);
}
