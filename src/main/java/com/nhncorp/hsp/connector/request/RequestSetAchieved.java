/*
 * Setter-only Request contract naming an achieve id string for one member number in one game.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSetAchieved extends Request {
    void setAchieveId(String achieveId);

    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);
}
