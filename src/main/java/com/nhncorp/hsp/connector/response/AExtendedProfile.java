/*
 * Profile Response repeating every AProfile getter without extending it, plus photo and thumbnail
 * URLs, a country code and a guest login flag.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AExtendedProfile extends Response {

	long getMemberNo();

	String getNickname();

	String getValidCode();

	int getRecentlyPlayedGameNo();

	boolean getExposeOnline();

	String getLastLoginTime();

	String getPhotoUrl();

	String getThumbnailUrl();

	String getCountryCode();

	boolean getGuestLogin();

	String getReserved();

}
