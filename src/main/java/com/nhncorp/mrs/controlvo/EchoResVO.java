package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;
import java.util.Date;

public class EchoResVO extends BaseControlVO{

    /** 응답하고자 하는 ECHO 메시지의 ID */
    private final int id;

    /** ECHO에 응답하는 시간 (epoch in secs로 기록됨) */
    private final Date timestamp;

    /** XDR로(binary array) 인코딩 된 값 */
    private final byte[] xdrBytes;

    public EchoResVO(int id) {
        this.id = id;
        this.timestamp = new Date();

        // Same 13-byte layout as the ECHO request, with the operation set to RESPONSE.
        ByteBuffer msgBuf = ByteBuffer.allocate(13);
        msgBuf.putInt(ECHO_MSGID);
        msgBuf.put((byte)RESPONSE);
        msgBuf.putInt(id);
        // Only whole seconds are sent, so the encoded time drops the milliseconds held in
        // timestamp.
        msgBuf.putInt((int)(timestamp.getTime() / 1000));

        this.xdrBytes = msgBuf.array();
    }

    @Override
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
