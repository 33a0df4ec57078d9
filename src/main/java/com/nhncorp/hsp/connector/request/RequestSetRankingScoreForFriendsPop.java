package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Has the same five setters as RequestSetRankingScore, but the two share no supertype besides
 * Request, so shared filling code must handle each type separately.
 */
public interface RequestSetRankingScoreForFriendsPop extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setRankingExtra(String rankingExtra);

    void setRankingFactor(int rankingFactor);

    void setRankingScore(double rankingScore);
}
