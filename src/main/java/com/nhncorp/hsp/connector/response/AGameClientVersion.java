/*
 * Response with game and platform version strings and reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AGameClientVersion extends Response {

	String getGameVer();

	String getPlatformVer();

	String getReserved();

}
