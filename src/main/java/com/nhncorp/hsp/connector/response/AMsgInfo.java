/*
 * One message as a Response: number, sender and receiver profiles with admin game numbers, content
 * type and text, and one timestamp string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AMsgInfo extends Response {

	long getMessageNo();

	AProfile getSender();

	int getSenderAdminGameNo();

	AProfile getReceiver();

	int getReceiverAdminGameNo();

	int getMessageContentType();

	String getMessageContent();

	String getTimestamp();

	String getReserved();

}
