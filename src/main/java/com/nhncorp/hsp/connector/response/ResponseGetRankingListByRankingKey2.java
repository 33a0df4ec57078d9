/*
 * Response contract holding an int game number with an array of ARankingItem rankings.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetRankingListByRankingKey2 extends Response {
    public int getGameNo();
    public ARankingItem[] getRankingList();
}
