/*
 * Response subtype that exposes an Integer array of game numbers and a separate map from Integer
 * keys to AGameClient2 values.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetReleasedGameClient2ByGameNo extends Response
{
    public Integer[] getGameNoList();
    public Map<Integer, AGameClient2> getGameClientMap();
}
