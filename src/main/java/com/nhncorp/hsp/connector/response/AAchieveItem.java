/*
 * Response view of one achievement: id, names, an int score, two icon URLs, an achieved flag and
 * reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AAchieveItem extends Response {

	String getAchieveId();

	String getAchieveName();

	String getAchieveDetailName();

	int getAchieveScore();

	String getAchievedIconUrl();

	String getUnachievedIconUrl();

	boolean getAchieved();

	String getReserved();

}
