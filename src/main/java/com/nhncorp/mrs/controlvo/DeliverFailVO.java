/*
 * Parses a DELIVERFAIL control message from bytes into source and destination addresses, an error
 * code and a payload, and hands back the input array unchanged as its encoded form. Fields are
 * read in a fixed order, and an address that cannot be built stops construction with
 * IllegalMRSObjectException.
 */
package com.nhncorp.mrs.controlvo;

import com.nhncorp.mrs.IllegalMRSObjectException;
import com.nhncorp.mrs.address.Address;
import com.nhncorp.mrs.address.AddressUtil;

import java.nio.ByteBuffer;

public class DeliverFailVO extends BaseControlVO {

    /* DELIVERFAIL 메시지의 source 주소 */
    private final Address source;

    /* DELIVERFAIL 메시지의 destination 주소 */
    private final Address destination;

    private final ErrorCode errorCode;
    private final byte[] body;
    private final byte[] xdrForm;


    /**
     * XDR 형태의 byte array로부터 인스턴스를 만든다.
     *
     * @param xdrFormBytes DeliverFailVO 객체로 변환될 원본 binary 메시지
     * @throws IllegalMRSObjectException xdrFormBytes에 주어진 값이 DeliverFailVO 클래스로 변환될 수 없는 경우
     */
    public DeliverFailVO(byte[] xdrFormBytes) throws IllegalMRSObjectException
    {
        int msgLen = xdrFormBytes.length;

        if (msgLen < 28) {
            if (log.isErrorEnabled()) {
                log.error("specified bytearray size less than required");
            }

            throw new IllegalMRSObjectException(
                    "specified XDR bytearray is not DELIVERFAIL message. invalid message size");

        }

        ByteBuffer msgBuf = ByteBuffer.wrap(xdrFormBytes);
        int msgIdentify = msgBuf.getInt();
        if (msgIdentify != DELIVERFAIL_MSGID) {
            String err = "specified XDR bytearray is not DELIVERFAIL message. invalid message id";
            if (log.isErrorEnabled()) {
                log.error(err);
            }

            throw new IllegalMRSObjectException(err);
        }


        // Addresses take 16 bytes each; the source starts right after the 4-byte message id.
        byte[] byteFormOfAddress = new byte[16];
        msgBuf.get(byteFormOfAddress);
        Address sourceAddress = AddressUtil.createAddress(byteFormOfAddress);
        if (sourceAddress == null) {
            String err = "cannot create source address";
            if (log.isDebugEnabled()) {
                log.debug(err);
            }

            throw new IllegalMRSObjectException(err);
        }

        // messageSize sets the payload length below; errorReason becomes an ErrorCode, with values
        // outside 0 to 10 mapped to ERROR_UNKNOWN.
        int errorReason = msgBuf.getInt();
        int messageSize = msgBuf.getInt();

        //사용하지 않는 필드(16 + 8 byte)를 건너뛴다
        msgBuf.position(msgBuf.position() + 16 + 8);

        byte[] destAddrBytes = new byte[16];
        msgBuf.get(destAddrBytes);
        Address destinationAddress = AddressUtil.createAddress(destAddrBytes);
        if (destinationAddress == null) {
            String err = "cannot create destination address";
            if (log.isDebugEnabled()) {
                log.debug(err);
            }

            throw new IllegalMRSObjectException(err);
        }

        // The payload is messageSize minus 40 bytes, read after the destination address at offset
        // 68 (4 + 16 + 4 + 4 + 24 + 16). Example: messageSize 100 gives a 60-byte payload covering
        // offsets 68 to 127.
        byte[] payload = new byte[messageSize - 40];
        msgBuf.get(payload);

        // The input array is stored as is, not copied, and getBytesAsXDRFormat returns this same
        // array.
        this.xdrForm = xdrFormBytes;
        this.body = payload;
        this.source = sourceAddress;
        this.destination = destinationAddress;
        this.errorCode = BaseControlVO.getErrorCode(errorReason);
    }

    @Override
    public byte[] getBytesAsXDRFormat() {
        return xdrForm;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Address getSource() {
        return source;
    }

    public byte[] getBody() {
        return body;
    }

    public Address getDestination() {
        return destination;
    }

}
