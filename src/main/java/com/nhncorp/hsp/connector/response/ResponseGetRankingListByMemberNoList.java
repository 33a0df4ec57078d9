/*
 * Response contract giving an int game number, the target member's ARankingItem and an
 * ARankingItem ranking array.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetRankingListByMemberNoList extends Response {
    public int getGameNo();
    public ARankingItem getTargetMemberRanking();
    public ARankingItem[] getRankingList();
}
