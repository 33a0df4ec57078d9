/*
 * Game descriptor Response: int number, name and id strings, admin member number, redirection URL,
 * two icons and reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AGameInfo extends Response {

	int getGameNo();

	String getGameName();

	String getGameId();

	long getAdminMemberNo();

	String getRedirectionUrl();

	String getGameIconS();

	String getGameIconL();

	String getReserved();

}
