package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding a game user data string for one member number in one game.
 */
public interface RequestSetGameUserData extends Request {
    void setGameNo(int gameNo);

    void setGameUserData(String gameUserData);

    void setMemberNo(long memberNo);
}
