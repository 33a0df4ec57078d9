/*
 * Represents a REDIRECT control message. Parsed from a REQUEST message, it holds a server IP, a
 * port and an error code; built from an error code alone, it encodes a RESPONSE with zero IP and
 * port. The getters treat an all-zero IP and a zero port as absent.
 */
package com.nhncorp.mrs.controlvo;

import java.nio.ByteBuffer;

/**
 * MRS거리 REDIRECT 메시지에 관한 정보를 가진다.
 */
public class RedirectVO extends BaseControlVO {

    /** Redirect 주소를 포함한다.(4 byte형태)*/
    private final byte[] serverIP = new byte[4];

    private final int serverPort;

    /** 에러 코드*/
    private final ErrorCode errorCode;

    /** XDR로(binary array) 인코딩 된 값 */
    private final byte[] xdrBytes;

    /**
     * XDR 형태의 byte array로부터 인스턴스를 만든다.
     *
     * @param xdrFormBytes RedirectVO 객체로 변환될 원본 binary 메시지
     * @throws IllegalArgumentException xdrFormBytes에 주어진 값이 RedirectVO 클래스로 변환될 수 없는 경우
     */
    public RedirectVO(byte[] xdrFormBytes) {
        // 15 bytes: 4-byte id, 1-byte operation, 4-byte IP, 2-byte port and 4-byte error code.
        if (xdrFormBytes.length < 15) {
            throw new IllegalArgumentException("specified XDR bytearray is not REDIRECT message. invalid message size");
        }

        ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);
        int msgIdentify = msgBuf.getInt();
        if (msgIdentify != REDIRECT_MSGID) {
            throw new IllegalArgumentException("specified XDR bytearray is not REDIRECT message. invalid message id");
        }

        byte operation = msgBuf.get();
        if (operation != REQUEST) {
            throw new IllegalArgumentException("specified XDR bytearray is not REDIRECT message. operation is not REQUEST");
        }

        //읽은 IP값을 byte 단위로 분해.
        int intFormIP = msgBuf.getInt();
        // The lowest byte of the int goes to index 0. Example: 0x0A000001 becomes {0x01, 0x00,
        // 0x00, 0x0A}.
        serverIP[3] = (byte) (intFormIP >>> 24);
        serverIP[2] = (byte) (intFormIP >>> 16);
        serverIP[1] = (byte) (intFormIP >>> 8);
        serverIP[0] = (byte) (intFormIP);

        // Masking reads the port as unsigned, so bytes 0xFFFF give 65535 rather than -1.
        serverPort = msgBuf.getShort() & 0xFFFF;
        errorCode = BaseControlVO.getErrorCode(msgBuf.getInt());
        xdrBytes = xdrFormBytes;
    }

    public RedirectVO(ErrorCode errorCode) {
        this.serverIP[3] = 0;
        this.serverIP[2] = 0;
        this.serverIP[1] = 0;
        this.serverIP[0] = 0;
        this.serverPort = 0;
        this.errorCode = errorCode;

        ByteBuffer msgBuf = ByteBuffer.allocate(15);
        msgBuf.putInt(REDIRECT_MSGID);
        msgBuf.put((byte)RESPONSE);
        // IP and port are written as zero, matching the zeroed fields above.
        msgBuf.putInt(0);
        msgBuf.putShort((short)0);
        msgBuf.putInt(errorCode.getIntCode());
        this.xdrBytes = msgBuf.array();
    }

    @Override
    public byte[] getBytesAsXDRFormat() {
        return this.xdrBytes;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public boolean HasValidServerIP()
    {
        // Becomes true as soon as any of the four bytes is nonzero.
        boolean ret = false;

        for (byte ServerIPByte : serverIP) {
            if (ServerIPByte != 0) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    public byte[] getServerIP() {
        boolean InvalidIP = true;

        for (byte IPfield : serverIP) {
            if (IPfield != 0) {
                InvalidIP = false;
                break;
            }
        }

        // All four bytes zero means no address and gives null; otherwise the internal array itself
        // is returned, not a copy.
        if (InvalidIP)
        {
            return null;
        }

        return serverIP;
    }

    public int getServerPort() {
        // A zero port, as set by the error-code constructor, is reported as -1.
        if (serverPort == 0)
        {
            return -1;
        }

        return serverPort;
    }
}
