/*
 * Response subtype whose mail list uses AMail2 elements instead of AMail, alongside an int total
 * count.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReceivedGameMails6 extends Response
{
    public AMail2[] getMailList();
    public int getTotalCount();
}
