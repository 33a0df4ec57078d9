/*
 * Response contract with an int game number, one ARankingItem for the member, and an ARankingItem
 * ranking array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetFriendRankingListByRankingKey extends
        Response {
    public int getGameNo();
    public ARankingItem getMemberRanking();
    public ARankingItem[] getRankingList();
}
