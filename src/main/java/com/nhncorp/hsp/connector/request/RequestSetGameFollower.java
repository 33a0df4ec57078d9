package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding a member number, one opponent number and a game number;
 * RequestSetGameFollowers takes a list instead.
 */
public interface RequestSetGameFollower extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setOpponent(long opponent);
}
