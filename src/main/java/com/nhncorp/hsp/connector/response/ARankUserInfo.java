/*
 * One ranked user: member number, rank and rank change, double score, extra text and last update
 * time.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ARankUserInfo extends Response {

	long getMemberNo();

	int getRank();

	int getRankChange();

	double getScore();

	String getExtra();

	String getLastUpdateTime();

}
