/*
 * Response with a punish code, int count, valid date string and reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface APunishInfo extends Response {

	String getPunishCode();

	int getPunishCount();

	String getPunishValidDate();

	String getReserved();

}
