/*
 * Response carrying a long block count and a return message.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 차단 유저 수 응답
 *
 */
public interface ResponseAmigoBlockMateCount extends Response {
	long getCount();
	String getReturnMessage();
}
