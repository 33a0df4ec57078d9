/*
 * Setter-only Request contract for one item delivery: item id and int quantity, sender and
 * receiver member numbers, game number, long detail sequence, reason code and remark.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendServerPushItemDelivery extends Request {
    void setGameNo(int gameNo);

    void setItemGiveDetailSequence(long itemGiveDetailSequence);

    void setItemId(String itemId);

    void setQuantity(int quantity);

    void setReceiverMemberNo(long receiverMemberNo);

    void setRemark(String remark);

    void setRequestReasonCode(int requestReasonCode);

    void setSenderMemberNo(long senderMemberNo);
}
