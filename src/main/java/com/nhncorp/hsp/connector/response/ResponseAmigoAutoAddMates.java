/*
 * Response whose only added member is a return message string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 친구 등록 응답
 *
 */
public interface ResponseAmigoAutoAddMates extends Response {
	String getReturnMessage();
}
