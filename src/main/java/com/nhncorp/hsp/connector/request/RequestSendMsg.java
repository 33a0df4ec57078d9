/*
 * Setter-only Request contract for a message from one long member number to another, with string
 * content and an int content type.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendMsg extends Request {
    void setMessageContent(String messageContent);

    void setMessageContentType(int messageContentType);

    void setReceiverMemberNo(long receiverMemberNo);

    void setSenderMemberNo(long senderMemberNo);
}
