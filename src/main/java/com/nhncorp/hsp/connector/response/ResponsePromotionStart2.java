/*
 * Response subtype that declares a single int getResult, the same as the first promotion start
 * type.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponsePromotionStart2 extends Response
{   
	public int getResult();
}
