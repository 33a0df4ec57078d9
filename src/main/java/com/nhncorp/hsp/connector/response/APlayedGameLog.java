/*
 * Response for one played game: game number, first and last login times, reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface APlayedGameLog extends Response {

	int getGameNo();

	String getFirstLoginTime();

	String getLastLoginTime();

	String getReserved();

}
