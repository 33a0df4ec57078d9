/*
 * Response listing blocked opponents as a string array plus a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 차단 친구 리스트를 응답
 *
 */
public interface ResponseAmigoBlockMateList extends Response {
	String[] getOpponents();
	String getReturnMessage();
}
