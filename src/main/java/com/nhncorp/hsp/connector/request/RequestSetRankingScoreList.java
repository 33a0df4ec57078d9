package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract taking an ARankingScore array for a game number, with no separate
 * member number.
 */
public interface RequestSetRankingScoreList extends Request {
    void setGameNo(int gameNo);

    void setScoreList(ARankingScore[] scoreList);
}
