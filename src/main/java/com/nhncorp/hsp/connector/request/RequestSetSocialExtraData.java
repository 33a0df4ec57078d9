package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding an extra data string between a member number and an
 * opponent number in one game.
 */
public interface RequestSetSocialExtraData extends Request {
    void setExtraData(String extraData);

    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setOpponent(long opponent);
}
