package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Like RequestSetGameFollower, but opponents come as a Long array whose boxed elements may be
 * null.
 */
public interface RequestSetGameFollowers extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setOpponentList(Long[] opponentList);
}
