package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Like RequestUnregisterPushClient but without a game number, holding only a device id and a
 * member number.
 */
public interface RequestUnregisterPushDevice extends Request {
    void setDeviceId(String deviceId);

    void setMemberNo(long memberNo);
}
