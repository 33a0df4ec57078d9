/*
 * One ranking row: the member's AProfile, grade, double score, rank change, extra text and
 * reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ARankingItem extends Response {

	AProfile getProfile();

	int getRankingGrade();

	double getRankingScore();

	int getRankChanged();

	String getRankingExtra();

	String getReserved();

}
