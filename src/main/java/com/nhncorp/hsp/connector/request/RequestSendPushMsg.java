/*
 * Setter-only Request contract for a push message to one long member number, with game and OS
 * numbers and a string parameter map.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

import java.util.HashMap;

public interface RequestSendPushMsg extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setMessage(String message);

    void setOsNo(int osNo);

    /**
     * The parameter type is HashMap, so a caller holding another Map type must copy it into a
     * HashMap first.
     */
    void setParam(HashMap<String, String> param);
}
