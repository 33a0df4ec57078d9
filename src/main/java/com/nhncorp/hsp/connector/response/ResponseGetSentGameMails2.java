/*
 * Response subtype with an AMail array and an int total count, each read from its own getter.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetSentGameMails2 extends Response
{
	public AMail[] getMailList();
	public int getTotalCount();
}
