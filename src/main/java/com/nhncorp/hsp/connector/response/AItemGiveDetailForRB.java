/*
 * Element type of AItemGiveDetailResult's array: member, game, item id and name, status, sender,
 * given and rest quantities, duplicate use code, three date strings and request sequence.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AItemGiveDetailForRB extends Response {

	long getMemberNo();

	int getGameNo();

	String getItemId();

	String getItemName();

	String getItemStatusCode();

	long getSentMemberNo();

	int getGiveQuantity();

	int getRestQuantity();

	String getDuplicateUseCode();

	String getValidYmdt();

	String getModifiedYmdt();

	String getRegisteredYmdt();

	long getItemGiveRequestSequence();

}
