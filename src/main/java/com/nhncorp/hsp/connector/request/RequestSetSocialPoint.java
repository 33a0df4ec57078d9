package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding an int social point between a member number and an opponent
 * number in one game.
 */
public interface RequestSetSocialPoint extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setOpponent(long opponent);

    void setSocialPoint(int socialPoint);
}
