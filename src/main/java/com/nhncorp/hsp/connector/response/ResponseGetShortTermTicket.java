/*
 * Response subtype that exposes two String values, a ticket and a reserved field, through separate
 * getters.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetShortTermTicket extends Response
{
	public String getTicket();
	public String getReserved();
}
