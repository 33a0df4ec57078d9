/*
 * One mail as a Response: number, sender and receiver as AProfile each with an admin game number,
 * content type and text, sent and received timestamps, reserved text.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AMail extends Response {

	long getMailNo();

	AProfile getSender();

	int getSenderAdminGameNo();

	AProfile getReceiver();

	int getReceiverAdminGameNo();

	int getContentType();

	String getContent();

	String getSentTimestamp();

	String getReceivedTimestamp();

	String getReserved();

}
