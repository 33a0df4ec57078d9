/*
 * Represents a DISCONNECT control message holding an error code and a text reason. Built from
 * values, it is encoded lazily on the first getBytesAsXDRFormat call. Parsed from bytes, it keeps
 * only the decoded fields, so its encoded form is rebuilt from them, including the operation byte
 * that was read.
 */
package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;

public class DisconnectVO extends BaseControlVO {

    /* 이 필드는 request를 의미하는 값을 가진다. */
    private final int operation;

    private final ErrorCode errorCode;
    private final String reason;
    private byte[] xdrBytes = null;

    /**
     * 새로운 인스턴스를 만들고, 주어진 값으로 초기화 한다.
     *
     * @param errorCode error of ErrorCode type which denotes cause of disconnection.
     * @param reason literal reason of disconnection.
     */
    public DisconnectVO(ErrorCode errorCode, String reason) {
        operation = REQUEST;
        this.errorCode = errorCode;

        this.reason = reason;
    }

    public DisconnectVO(byte[] xdrFormBytes) {
        int msgLen = xdrFormBytes.length;
        // 13 bytes is the header: 4-byte id, 1-byte operation, 4-byte error code and 4-byte reason
        // length; the reason bytes follow.
        if (msgLen < 13) {
            throw new IllegalArgumentException("specified XDR bytearray is not DISCONNECT message. invalid message size");
        }

        ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);
        int msgIdentify = msgBuf.getInt();
        if (msgIdentify != DISCONNECT_MSGID) {
            throw new IllegalArgumentException("specified XDR bytearray is not DISCONNECT message. invalid message id");
        }


        operation = msgBuf.get();
        errorCode = BaseControlVO.getErrorCode(msgBuf.getInt());

        int reasonLength = msgBuf.getInt();
        byte[] reasonBytes = new byte[reasonLength];
        msgBuf.get(reasonBytes);
        // The reason is decoded with the platform default charset, the same one makeBytes uses to
        // encode it.
        reason = new String(reasonBytes);
    }

    private synchronized void makeBytes() {
        if(xdrBytes != null) {
            return;
        }

        // 길이는 문자 수가 아닌 인코딩된 byte 수로 계산한다
        byte[] reasonBytes = reason.getBytes();
        // Example: a reason that encodes to 3 bytes gives a 16-byte message.
        int msgLength = 13 + reasonBytes.length;
        ByteBuffer msgBuf = ByteBuffer.allocate(msgLength);
        msgBuf.putInt(DISCONNECT_MSGID);
        msgBuf.put((byte)operation);
        msgBuf.putInt(errorCode.getIntCode());
        msgBuf.putInt(reasonBytes.length);
        msgBuf.put(reasonBytes);

        xdrBytes = msgBuf.array();
    }

    public byte[] getBytesAsXDRFormat() {
        // This unsynchronized check skips the lock once the bytes exist; makeBytes checks again
        // under the lock, so a second caller does not rebuild them.
        if(xdrBytes == null) {
            makeBytes();
        }

        return xdrBytes;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }
}
