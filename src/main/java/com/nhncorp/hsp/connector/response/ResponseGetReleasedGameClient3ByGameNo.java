/*
 * Response subtype that returns AGameClient3 entries as a plain array rather than as a keyed map.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReleasedGameClient3ByGameNo extends Response
{
    public AGameClient3[] getGameClientList();
}
