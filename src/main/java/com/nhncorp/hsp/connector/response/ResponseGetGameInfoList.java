/*
 * Response contract returning game information as an array of AGameInfo.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetGameInfoList extends Response {
    public AGameInfo[] getGameInfoList();
}
