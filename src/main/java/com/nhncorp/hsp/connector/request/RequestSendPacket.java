/*
 * Setter-only Request contract for a packet between two member numbers, with a game number and an
 * int type.
 */
package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

public interface RequestSendPacket extends Request {
    void setGameNo(int gameNo);

    /**
     * Packet is a boxed Byte array, so its elements may be null and a primitive byte[] cannot be
     * passed directly.
     */
    void setPacket(Byte[] packet);

    void setReceiverMemberNo(long receiverMemberNo);

    void setSenderMemberNo(long senderMemberNo);

    void setType(int type);
}
