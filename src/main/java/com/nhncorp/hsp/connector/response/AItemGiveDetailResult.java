/*
 * Response pairing an int result, error key and message with an array of AItemGiveDetailForRB
 * records.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface AItemGiveDetailResult extends Response {

	int getResult();

	String getErrorKey();

	String getErrorMessage();

	AItemGiveDetailForRB[] getItemGiveDetailForRBList();

}
