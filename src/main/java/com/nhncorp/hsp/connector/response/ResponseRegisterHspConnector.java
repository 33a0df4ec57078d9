/*
 * Response subtype whose only addition is one int accessor, getRegisterPeriod.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseRegisterHspConnector extends Response
{
	/**
	 * @return 기기등록에 대한 유효기간
	 */
	public int getRegisterPeriod();
}
