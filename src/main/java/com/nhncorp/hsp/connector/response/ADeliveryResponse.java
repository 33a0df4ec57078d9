/*
 * Delivery transaction Response: transaction, member, game and event numbers, requester, status,
 * code, message and time, arrays of item sequences, ids, quantities and give reason codes and
 * keys, a receipt and compact JSON.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ADeliveryResponse extends Response {

	long getDeliveryTxId();

	long getMemberNo();

	int getGameNo();

	String getRequester();

	int getEventNo();

	String getDeliveryStatus();

	int getCode();

	long getCurrentTime();

	String getMessage();

	Long[] getItemDeliverySequences();

	String[] getItemIds();

	Integer[] getItemQuantities();

	String[] getItemGiveReasonCodes();

	String[] getItemGiveReasonKeys();

	String getDeliveryReceipt();

	String getCompactJsonResult();

}
