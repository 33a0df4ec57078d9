/*
 * Setter-only Request contract carrying a push message, its string parameter map, game and OS
 * numbers, and recipient member numbers given as strings.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

import java.util.HashMap;

public interface RequestSendGroupPushMsg extends Request {
    void setGameNo(int gameNo);

    void setMemberNoList(String[] memberNoList);

    void setOsNo(int osNo);

    void setParam(HashMap<String, String> param);

    void setPushMessage(String pushMessage);
}
