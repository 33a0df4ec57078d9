/*
 * Response contract giving an int game number, a default ARankingInfo and an ARankingInfo array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetRankingInfoList extends Response {
    public int getGameNo();
    public ARankingInfo getDefaultRanking();
    public ARankingInfo[] getRankingInfoList();
}
