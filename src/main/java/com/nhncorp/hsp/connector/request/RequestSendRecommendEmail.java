/*
 * Setter-only Request contract holding a game number, a member number, an OS number, and sender
 * and receiver email addresses as strings.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendRecommendEmail extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setOsNo(int osNo);

    void setReceiverEmailAddress(String receiverEmailAddress);

    void setSenderEmailAddress(String senderEmailAddress);
}
