/*
 * Response subtype whose only addition is a String getter, getReturnMessage.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseReplaceMemberNoForGuestLogin extends Response
{
	/**
	 * 회원번호를 병합한 결과
	 */
	public String getReturnMessage();	
}
