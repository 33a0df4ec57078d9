package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding a device id string, a member number and a game number.
 */
public interface RequestUnregisterPushClient extends Request {
    void setDeviceId(String deviceId);

    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);
}
