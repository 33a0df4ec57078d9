/*
 * Parses an ECHO request from bytes and accepts it only when the message id matches and the
 * operation byte is REQUEST. The input array is kept as the encoded form.
 */
package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;
import java.util.Date;

public class EchoReqVO extends BaseControlVO {

    /** 요청된 ECHO 메시지마다 할당되는 ID */
    private final int id;

    /** ECHO를 보내는 시간 (epoch in secs로 전달됨) */
    private final Date timestamp;

    /** XDR로(binary array) 인코딩 된 값 */
    private byte[] xdrBytes = null;

    public EchoReqVO(byte[] xdrFormBytes) {
        // 13 bytes: 4-byte message id, 1-byte operation, 4-byte echo id and a 4-byte timestamp in
        // seconds.
        if (xdrFormBytes.length < 13) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not ECHO.REQUEST message. invalid message size");
        }

        ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);
        int msgIdentify = msgBuf.getInt();
        if (msgIdentify != ECHO_MSGID) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not ECHO.REQUEST message. invalid message id");
        }

        int operation = msgBuf.get();
        if (operation != REQUEST) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not ECHO.REQUEST message. operation is not REQUEST");
        }

        this.id = msgBuf.getInt();

        int epoch = msgBuf.getInt();
        // Widening to long before multiplying avoids int overflow. Example: 1,000,000,000 seconds
        // becomes 1,000,000,000,000 milliseconds.
        this.timestamp = new Date((long)epoch * 1000L);
        xdrBytes = xdrFormBytes;
    }

    public byte[] getBytesAsXDRFormat() {
        return xdrBytes;
    }

    public int getId() {
        return id;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
