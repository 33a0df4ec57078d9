/*
 * Response contract that exposes the released game clients as an AGameClient2 array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetReleasedGameClient2List extends Response
{
    public AGameClient2[] getGameClientList();
}
