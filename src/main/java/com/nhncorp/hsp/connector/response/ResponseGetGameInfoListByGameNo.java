/*
 * Response contract giving an Integer game-number array and a map from Integer to AGameInfo.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetGameInfoListByGameNo extends Response {
    public Integer[] getGameNoList();
    public Map<Integer, AGameInfo> getGameInfoMap();
}
