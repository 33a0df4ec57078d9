package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;

/**
 * MRS거리 QUERYROUTINGREQ 메시지에 관한 정보를 가진다.
 *
 */
public class QueryRoutingReqVO extends BaseControlVO {

    /** 요청된 QUERYROUTING 메시지마다 할당되는 ID */
    private int id;

    /** XDR로(binary array) 인코딩 된 값 */
    private byte[] xdrBytes = null;

    /**
     * XDR 형태의 byte array로부터 인스턴스를 만든다.
     *
     * @param xdrFormBytes QueryRoutingReqVO 객체로 변환될 원본 binary 메시지
     * @throws IllegalArgumentException xdrFormBytes에 주어진 값이 QueryRoutingReqVO 클래스로 변환될 수 없는 경우
     */
    public QueryRoutingReqVO(byte[] xdrFormBytes) {
        // 8 bytes: the 4-byte message id and the 4-byte query id. Any bytes beyond these are
        // ignored.
        if (xdrFormBytes.length < 8) {
            throw new IllegalArgumentException("specified XDR bytearray is not QUERYROUTINGREQ message. invalid message size");
        }

        ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);

        int msgIdentify = msgBuf.getInt();
        if (msgIdentify != QUERYROUTINGREQ_MSGID) {
            throw new IllegalArgumentException("specified XDR bytearray is not QUERYROUTINGREQ message. invalid message id");
        }

        this.id = msgBuf.getInt();
        // Kept without a copy and returned as the encoding.
        this.xdrBytes = xdrFormBytes;
    }

    @Override
    public byte[] getBytesAsXDRFormat() {
        return xdrBytes;
    }

    public int getId() {
        return id;
    }
}
