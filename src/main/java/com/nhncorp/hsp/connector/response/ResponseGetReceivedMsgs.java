/*
 * Response subtype that adds one accessor, getMsgList, which returns an array of AMsgInfo.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReceivedMsgs extends Response
{   
    public AMsgInfo[] getMsgList();
}
