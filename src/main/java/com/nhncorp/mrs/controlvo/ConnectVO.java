/*
 * Represents a CONNECT control message and converts between its fields and its binary form. Built
 * from an option map, it carries fixed request values and is encoded lazily on the first
 * getBytesAsXDRFormat call. Parsed from bytes, it checks the id and version, reads the fixed
 * fields and the option pairs, and keeps a copy of the input as its encoded form. The option map
 * is held read-only in both cases.
 */
package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * MRS거리 CONNECT 메시지에 관한 정보를 가진다.
 */
public class ConnectVO extends BaseControlVO {

    /** 메시지의 operation 필드 값 */
    private final int operation;

    /** 연결하고자 하는 에어리어 id */
    private final int areaId;

    /** HELLO 메시지의 전송 주기이다. */
    private final int helloInterval;

    /** dead interval 값 */
    private final int deadInterval;

    /**
     * CONNECT 메시지에 포함되는 파라미터이다.
     * 옵션을 기록하는 (2byte 타입, 8byte 값)쌍이 복수 개로 구성된다.
     */
    private final Map<Short, Long> optionMap;

    /** 에러 코드 */
    private final ErrorCode errorCode;

    /** XDR로(binary array) 인코딩 된 값 */
    private byte[] xdrBytes = null;

    /**
     * 필드가 모두 상수 값을 가지게 된다. optionMap의 복사본을 얻는다.
     */
    public ConnectVO(Map<Short, Long> optionMap) {
        operation = REQUEST;
        areaId = 0;
        helloInterval = 0;
        deadInterval = 0;
        errorCode = ErrorCode.ERROR_NONE;

        // Entries are copied into a new map, so later changes to the caller's map do not reach
        // this instance.
        Map<Short, Long> copiedOptions = new HashMap<Short, Long>();
        for(Short key : optionMap.keySet()) {
            copiedOptions.put(key, optionMap.get(key));
        }

        this.optionMap = Collections.unmodifiableMap(copiedOptions);
    }

    /**
     * XDR 형태의 byte array로부터 인스턴스를 만든다.
     * 옵션 복사를 위해 새로운 필드를 생성한다.
     *
     * @param xdrFormBytes ConnectVO 객체로 변환될 원본 binary 메시지
     * @throws IllegalArgumentException xdrFormBytes에 주어진 값이 ConnectVO 클래스로 변환될 수 없는 경우
     */
    public ConnectVO(byte[] xdrFormBytes) {
        int msgLen = xdrFormBytes.length;
        // 27 bytes is the fixed header: 4-byte id, 1-byte operation, 4-byte version, 2-byte area
        // id, 4-byte hello, dead and error values, and a 4-byte option count.
        if (msgLen < 27) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not CONNECT message. invalid message size");
        }

        ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);
        int msgIdentify = msgBuf.getInt();
        if (msgIdentify != CONNECT_MSGID) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not CONNECT message. invalid message id");
        }

        operation = msgBuf.get();
        int version = msgBuf.getInt();
        if (version != CONTORLVERSION) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not CONNECT message. invalid version");
        }

        // The short is sign-extended, so bytes 0xFFFF read as -1; makeBytes casts back to short
        // and restores the same two bytes.
        areaId = msgBuf.getShort();
        helloInterval = msgBuf.getInt();
        deadInterval = msgBuf.getInt();
        errorCode = BaseControlVO.getErrorCode(msgBuf.getInt());

        int mapSize = msgBuf.getInt();
        // Each option is a 2-byte key and an 8-byte value, and the long product keeps a large
        // count from overflowing int. Example: count 3 needs 30 bytes after the 27-byte header, so
        // a 56-byte array, with 29 bytes left, is rejected.
        if ((msgLen - msgBuf.position()) < (mapSize * 10L)) {
            throw new IllegalArgumentException(
                    "specified XDR bytearray is not CONNECT message. insufficient options");
        }
        Map<Short, Long> copiedOptions = new HashMap<Short, Long>();
        for(int i = 0; i < mapSize; i++) {
            // A repeated key keeps the last value read, so the map may hold fewer entries than the
            // count.
            Short key = new Short(msgBuf.getShort());
            Long val = new Long(msgBuf.getLong());

            copiedOptions.put(key, val);
        }

        this.optionMap = Collections.unmodifiableMap(copiedOptions);
        // The encoded form is set here, so makeBytes returns at once for parsed instances and the
        // returned bytes are this copy of the input.
        xdrBytes = xdrFormBytes.clone();
    }


    public static int getMsgId() {
        return CONNECT_MSGID;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getDeadInterval() {
        return deadInterval;
    }

    public int getHelloInterval() {
        return helloInterval;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Map<Short, Long> getOptions() {
        return optionMap;
    }

    private synchronized void makeBytes() {
        if(xdrBytes != null) {
            return;
        }

        int optionSize = optionMap.size();
        int msgLength = 27 + (10 * optionSize);
        ByteBuffer msgBuf = ByteBuffer.allocate(msgLength);
        msgBuf.putInt(CONNECT_MSGID);
        msgBuf.put((byte)operation);
        msgBuf.putInt(CONTORLVERSION);
        msgBuf.putShort((short)areaId);
        msgBuf.putInt(helloInterval);
        msgBuf.putInt(deadInterval);
        msgBuf.putInt(errorCode.getIntCode());
        msgBuf.putInt(optionSize);
        // Options are written in the map's iteration order, which need not match the order in
        // which they were given or read.
        for(Short key : optionMap.keySet()) {
            msgBuf.putShort(key.shortValue());
            msgBuf.putLong(optionMap.get(key).longValue());
        }

        xdrBytes = msgBuf.array();
    }

    public byte[] getBytesAsXDRFormat() {
        if(xdrBytes == null) {
            makeBytes();
        }

        return xdrBytes;
    }
}
