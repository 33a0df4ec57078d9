package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding a custom key string and a long custom value for one member
 * in one game.
 */
public interface RequestSingleGameSendCustomData extends Request {
    void setCustomKey(String customKey);

    void setCustomValue(long customValue);

    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);
}
