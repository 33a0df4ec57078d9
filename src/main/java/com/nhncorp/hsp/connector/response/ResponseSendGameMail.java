/*
 * Response subtype that exposes a single AMail object rather than an array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseSendGameMail extends Response
{
	public AMail getMail();
}
