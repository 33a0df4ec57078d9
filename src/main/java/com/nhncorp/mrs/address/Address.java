package com.nhncorp.mrs.address;

import com.nhncorp.mrs.IllegalMRSObjectException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <pre>
 *  공통 어드레스 추상클래스. 
 *  유니캐스트 어드레스는 IDC-ID, 호스트 아이디(IP 어드레스), 시퀀스 아이디, 인스턴스 아이디로 구성된다.  
 *  그룹 어드레스(멀티캐스트, 애니캐스트)는 IDC-ID와 그룹 아이디로 구성된다. 
 * </pre>
 */
public abstract class Address {

    protected static final Log log = LogFactory.getLog(Address.class);

    /**
     * 바이너리 형태의 어드레스 크기
     */
    public static final int BINARY_ADDRESS_SIZE = 16;

    // 어드레스 타입
    protected static final int UNICAST = 1;
    protected static final int MULTICAST = 2;
    protected static final int ANYCAST = 3;

    // IDC ID. 14bit로 표현하므로 0~16383
    protected int idcId;

    /**
     * Creates a new <tt>Address
     * </tt> object.
     */
    protected Address(int idcID) throws IllegalMRSObjectException {
        if (idcID < 0 || idcID > 16383) {
            if (log.isErrorEnabled()) {
                log.error("cannot create Address. idcID is out of range; idcID=" + idcID);
            }
            throw new IllegalMRSObjectException("cannot create Address. idcID out of range");
        }

        this.idcId = idcID;
    }

    /**
     * 주소의 IDC ID를 반환한다.
     * @return 0~16383
     */
    public int getIdcId() {
        return idcId;
    }

    /**
     * 주소의 IDC ID를 설정한다.
     * @param newIDCid 설정될 IDC ID
     */
    public abstract void setIDCid(int newIDCid);

    /**
     * 주소의 바이트 어레이 표현을 반환한다.<br/>
     * @return 바이트 어레이
     */
    public abstract byte[] toBytes();

    /**
     * 어드레스 필드에 따라 바이너리 어드레스를 구성한다. idcId 필드는 부모 클래스에서 공통이다.<br/>
     *
     * @param castingType unicast, multicast, anycast
     * @param hostOrGroupID host ID or group ID. Group ID of anycast and multicast.
     * @param sequenceID Unicast address 전용. sequence ID of post address.
     * @param instanceID Unicast address 전용. instance ID of post address
     * @return Address byte pattern
     */
    protected byte[] makeBinaryFormAddress(int castingType, long hostOrGroupID, int sequenceID,
                                           long instanceID) {
        if (castingType < UNICAST || castingType > ANYCAST) {
            if (log.isErrorEnabled()) {
                log.error("incorrent catingType; castingType=" + castingType);
            }
            return null;
        }

        ByteBuffer msgBuf = ByteBuffer.allocate(BINARY_ADDRESS_SIZE);
        msgBuf.order(ByteOrder.LITTLE_ENDIAN);

        // put first 2 bytes
        int firstDatum = castingType;
        firstDatum |= (idcId << 2);
        msgBuf.putShort((short) (firstDatum & 0xFFFF));

        // put next 4 bytes
        msgBuf.putInt((int) (hostOrGroupID & 0xFFFFFFFF));

        if (castingType == UNICAST) {
            // 6 bytes
            msgBuf.putShort((short) (sequenceID & 0xFFFF));
            msgBuf.putInt((int) (instanceID & 0xFFFFFFFF));
        }

        return msgBuf.array();
    }
}
