/*
 * Profile Response with online and expose flags, gender and age each with its own expose flag, and
 * a today word; unlike AProfile it has no last login time.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AProfileOnline2 extends Response {

	long getMemberNo();

	String getNickname();

	String getValidCode();

	int getRecentlyPlayedGameNo();

	boolean getExposeOnline();

	boolean getOnline();

	boolean getExposeGender();

	String getGender();

	boolean getExposeAge();

	int getAge();

	String getTodayWord();

	String getReserved();

}
