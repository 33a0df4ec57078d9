/*
 * Same getters as AProfile plus a boolean online flag; it extends Response directly, not AProfile.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AProfileOnline extends Response {

	long getMemberNo();

	String getNickname();

	String getValidCode();

	int getRecentlyPlayedGameNo();

	boolean getExposeOnline();

	String getLastLoginTime();

	boolean getOnline();

	String getReserved();

}
