/*
 * Response subtype that exposes two String values: getTransferKey and a reserved field.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetTransferKey extends Response
{
	public String getTransferKey();
	public String getReserved();
}
