/*
 * Ranking definition Response: int factor, byte period, name, unit text and reserved string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ARankingInfo extends Response {

	int getRankingFactor();

	byte getRankingPeriod();

	String getRankingName();

	String getUnitTxt();

	String getReserved();

}
