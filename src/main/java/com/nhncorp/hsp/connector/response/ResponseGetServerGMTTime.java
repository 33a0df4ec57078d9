/*
 * Response subtype that carries one String value, returned by getServerGMTTime, and adds nothing
 * else.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetServerGMTTime extends Response
{
    public String getServerGMTTime();
}
