/*
 * Setter-only Request contract holding a game number, a member number, a receiver name, and sender
 * and receiver phone numbers, all passed as strings.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendRecommendSms extends Request {
    void setGameNo(int gameNo);

    void setMemberNo(long memberNo);

    void setReceiverName(String receiverName);

    void setReceiverPhoneNo(String receiverPhoneNo);

    void setSenderPhoneNo(String senderPhoneNo);
}
