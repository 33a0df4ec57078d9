/*
 * Response of int totals: game number, achieved and overall achievement scores and counts.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AAchievedTotal extends Response {

	int getGameNo();

	int getAchievedTotalScore();

	int getAchievedTotalCount();

	int getTotalScore();

	int getTotalCount();

}
