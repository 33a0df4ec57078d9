/*
 * Response contract giving int game and OS numbers plus an AGameClientVersion array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameClientVersion extends Response {
    public int getGameNo();
    public int getOsNo();
    public AGameClientVersion[] getClientList();
}
