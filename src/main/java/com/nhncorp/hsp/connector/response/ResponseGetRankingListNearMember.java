/*
 * Response contract giving an int game number and an ARankingItem ranking array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetRankingListNearMember extends Response {
    public int getGameNo();
    public ARankingItem[] getRankingList();
}
