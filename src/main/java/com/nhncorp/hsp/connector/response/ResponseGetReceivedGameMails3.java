/*
 * Response subtype that adds only getMailList, which returns an AMail array, to Response.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReceivedGameMails3 extends Response
{
	public AMail[] getMailList();
}
