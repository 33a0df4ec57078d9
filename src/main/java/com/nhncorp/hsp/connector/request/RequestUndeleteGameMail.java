package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract identifying a mail by its long mail number, sender and receiver
 * member numbers, and game number.
 */
public interface RequestUndeleteGameMail extends Request {
    void setGameNo(int gameNo);

    void setMailNo(long mailNo);

    void setReceiverMemberNo(long receiverMemberNo);

    void setSenderMemberNo(long senderMemberNo);
}
