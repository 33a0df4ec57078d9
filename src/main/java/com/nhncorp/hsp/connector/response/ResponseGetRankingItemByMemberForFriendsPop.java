/*
 * Response contract holding an int game number, a single ARankingItem for the member and an int
 * total count.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetRankingItemByMemberForFriendsPop extends Response {
    public int getGameNo();
    public ARankingItem getRankingItem();
    public int getTotalCount();
}
