/*
 * Same getters as AItemDeliveryResult plus an item give info string array; it extends Response
 * directly, so the two types are not interchangeable.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AItemDeliveryResult2 extends Response {

	int getResult();

	long getMemberNo();

	int getGameNo();

	Long[] getItemGiveDetailSequences();

	String[] getItemIdList();

	String getErrorKey();

	String getErrorMessage();

	int getSuccessItemCount();

	int getRestItemCount();

	String getItemGiveMethod();

	String getRequestReasonCode();

	String[] getRequestKeyList();

	String[] getItemGiveInfoList();

}
