package com.nhncorp.mrs.address;

import com.nhncorp.mrs.IllegalMRSObjectException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 다양한 모양의 바이트 어레이나 문자열, 인수들을 이용해 어드레스 객체를 생성하는 팩토리 메소드들을 제공한다.
 */
public abstract class AddressUtil {

    private static Log log = LogFactory.getLog(AddressUtil.class);

    // not instantiated
    AddressUtil() {
    }

    /**
     * <pre>
     * 16 byte binary address로 부터 address 객체를 생성한다. (little endian)
     * byte 0~1  : 하위 2비트는 캐스팅 타입, 상위 14비트는 IDC ID
     * byte 2~5  : Host ID(IP 어드레스) 또는 Group ID
     * byte 6~7  : Sequence ID (유니캐스트 전용)
     * byte 8~11 : Instance ID (유니캐스트 전용)
     * byte 12~15: 사용하지 않음
     * </pre>
     * 
     * @param binaryAddr <tt>BINARY_ADDRESS_SIZE</tt>크기를 가지는 바이너리 어드레스
     * @return 어드레스 객체
     * @throws IllegalMRSObjectException
     *             어드레스 생성 실패시 발생됨
     */
    public static Address createAddress(byte[] binaryAddr) throws IllegalMRSObjectException {
        if (binaryAddr == null || binaryAddr.length != Address.BINARY_ADDRESS_SIZE) {
            if (log.isErrorEnabled()) {
                log.error("address bytearray is null or has wrong size.");
            }
            throw new IllegalMRSObjectException("invalid address bytearray");
        }
        Address address;

        ByteBuffer msgBuf = ByteBuffer.wrap(binaryAddr);
        msgBuf.order(ByteOrder.LITTLE_ENDIAN);

        // get first 2 bytes
        int firstDatum = msgBuf.getShort() & 0xFFFF;
        int castingType = firstDatum & 0x03;
        int idcID = firstDatum >>> 2;

        // get next 4 bytes
        int hostOrGroupID = (int) msgBuf.getInt();

        switch (castingType) {
        case Address.UNICAST:
            // last 6 bytes
            InetAddress unicastInetAddress;
            try {

                byte[] ipAddr = new byte[4];
                ipAddr[3] = (byte) (hostOrGroupID >>> 24);
                ipAddr[2] = (byte) (hostOrGroupID >>> 16);
                ipAddr[1] = (byte) (hostOrGroupID >>> 8);
                ipAddr[0] = (byte) (hostOrGroupID);
                unicastInetAddress = InetAddress.getByAddress(ipAddr);

            } catch (UnknownHostException e) {
                if (log.isErrorEnabled()) {
                    log.error("bytearray should contain ip address format");
                }
                throw new IllegalMRSObjectException("invalid address format");
            }

            int sequenceID = msgBuf.getShort() & 0xFFFF;
            // unsigned 32bit
            long instanceID = msgBuf.getInt() & 0xFFFFFFFFL;
            address = new UnicastAddress(idcID, unicastInetAddress, sequenceID, instanceID);
            break;

        case Address.MULTICAST:
            address = new MulticastAddress(idcID, hostOrGroupID & 0xFFFFFFFFL);
            break;

        case Address.ANYCAST:
            address = new AnycastAddress(idcID, hostOrGroupID & 0xFFFFFFFFL);
            break;

        default:
            if (log.isErrorEnabled()) {
                log.error("unexpected network cast type; castType=" + castingType);
            }
            throw new IllegalMRSObjectException("invalid address format");
        }

        return address;
    }

    /**
     * MRS 형식 문자열에서 어드레스 객체를 생성한다.
     * 
     * @param stringAddr MRS형식 스트링 어드레스
     * @return 어드레스 객체
     * @throws IllegalMRSObjectException 어드레스 생성 실패시 발생됨
     */
    public static Address createAddress(String stringAddr) throws IllegalMRSObjectException {
        // U:idcID:hostIP:sequenceID:instanceID, M:idcID:groupID, A:idcID:groupID

        StringTokenizer addressToken = new StringTokenizer(stringAddr, ":");
        int totalTokens = addressToken.countTokens();

        int castNumber;
        int idcNumber, sequenceID;
        long groupID = 0, instanceID;
        InetAddress inetAddress;

        // cast type
        String token = addressToken.nextToken();
        if (token.equals("U") || token.equals("u")) {
            castNumber = Address.UNICAST;
            if (totalTokens < 5) {
                if (log.isErrorEnabled()) {
                    log.error("invalid unicast address format; string=" + stringAddr);
                }
                throw new IllegalMRSObjectException("invalid unicast address format");
            }
        } else if (token.equals("M") || token.equals("m")) {
            castNumber = Address.MULTICAST;
            if (totalTokens < 3) {
                if (log.isErrorEnabled()) {
                    log.error("invalid multicast address format=" + stringAddr);
                }
                throw new IllegalMRSObjectException("invalid multicast address format");
            }
        } else if (token.equals("A") || token.equals("a")) {
            castNumber = Address.ANYCAST;
            if (totalTokens < 3) {
                if (log.isErrorEnabled()) {
                    log.error("invalid anycast address format; string=" + stringAddr);
                }
                throw new IllegalMRSObjectException("invalid anycast address format");
            }
        } else {
            if (log.isErrorEnabled()) {
                log.error("invalid address format; string=" + stringAddr);
            }
            throw new IllegalMRSObjectException("invalid address format");
        }

        // idc ID
        token = addressToken.nextToken();
        try {
            idcNumber = Integer.parseInt(token);
            if (idcNumber < 0 || idcNumber > 16383) {
                if (log.isErrorEnabled()) {
                    log.error("IDC ID out of range; idcID=" + idcNumber);
                }
                throw new IllegalMRSObjectException("IDC ID out of range");
            }
        } catch (NumberFormatException nfe) {
            if (log.isErrorEnabled()) {
                log.error("invalid IDC ID format; token=" + token);
            }
            throw new IllegalMRSObjectException("invalid IDC ID format");
        }

        // IP Address or groupID
        String machineOrGroupStringForm = addressToken.nextToken();

        if (castNumber == Address.UNICAST) {
            inetAddress = null;

            try {
                inetAddress = InetAddress.getByName(machineOrGroupStringForm);

            } catch (UnknownHostException e) {
                if (log.isErrorEnabled()) {
                    log.error("invalid host IP address format; token=" + stringAddr);
                }
                throw new IllegalMRSObjectException("invalid address format; incorrect IP address format");
            }

            // sequenceID
            token = addressToken.nextToken();
            try {
                sequenceID = Integer.parseInt(token);
                if (sequenceID < 0 || sequenceID > 65535) {
                    if (log.isErrorEnabled()) {
                        log.error("sequenceID out of range; sequenceID=" + sequenceID);
                    }
                    throw new IllegalMRSObjectException("sequenceID out of range");
                }
            } catch (NumberFormatException nfe) {
                if (log.isErrorEnabled()) {
                    log.error("invalid sequenceID format; token=" + token);
                }
                throw new IllegalMRSObjectException("invalid sequenceID format");
            }

            // instanceID
            token = addressToken.nextToken();
            try {
                instanceID = Long.parseLong(token);
                if (instanceID < 0 || instanceID > 0xFFFFFFFFL) {
                    if (log.isErrorEnabled()) {
                        log.error("instanceID out of range; instanceID=" + instanceID);
                    }
                    throw new IllegalMRSObjectException("instanceID out of range");
                }
            } catch (NumberFormatException nfe) {
                if (log.isErrorEnabled()) {
                    log.error("invalid instanceID format; token=" + token);
                }
                throw new IllegalMRSObjectException("invalid instanceID format");
            }

            return new UnicastAddress(idcNumber, inetAddress, sequenceID, instanceID);

        } else if (castNumber == Address.MULTICAST || castNumber == Address.ANYCAST) {
            try {
                groupID = Long.parseLong(machineOrGroupStringForm);
                if (groupID <= 0 || groupID > 0xFFFFFFFFL) {
                    if (log.isErrorEnabled()) {
                        log.error("groupID out of range; groupID=" + groupID);
                    }
                    throw new IllegalMRSObjectException("groupID out of range");
                }
            } catch (NumberFormatException nfe) {
                if (log.isErrorEnabled()) {
                    log.error("invalid groupID format; token=" + machineOrGroupStringForm);
                }
                throw new IllegalMRSObjectException("invalid groupID format");
            }

            if (castNumber == Address.MULTICAST) {
                return new MulticastAddress(idcNumber, groupID);

            } else {
                return new AnycastAddress(idcNumber, groupID);
            }

        } else {
            if (log.isErrorEnabled()) {
                log.error("invalid address format; string=" + stringAddr);
            }
            throw new IllegalMRSObjectException("invalid address format");
        }
    }

    /**
     * 유니캐스트 어드레스를 생성한다.
     * 
     * @param idcID IDC ID
     * @param hostID 서버 IP 어드레스
     * @param sequenceID 같은 호스트 아이디로 생성된 어드레스의 구분을 위한 순번
     * @param instanceID 같은 호스트 아이디로 생성된 어드레스의 구분을 위한 인스턴스 아이디
     * @return 유니캐스트 어드레스 객체
     * @throws IllegalMRSObjectException 어드레스 생성 실패시 발생됨.
     */
    public static UnicastAddress createUnicastAddress(int idcID, InetAddress hostID, int sequenceID,
                                                      long instanceID) throws IllegalMRSObjectException {
        return new UnicastAddress(idcID, hostID, sequenceID, instanceID);
    }

    /**
     * 에니 캐스트 어드레스를 생성한다.
     * 
     * @param idcID MRS의 IDC ID
     * @param groupID 그룹 아이디
     * @return 에니캐스트 어드레스 객체
     * @throws IllegalMRSObjectException 어드레스 생성에 실패하였음을 알림
     */
    public static AnycastAddress createAnycastAddress(int idcID, long groupID) throws IllegalMRSObjectException {
        return new AnycastAddress(idcID, groupID);
    }

    /**
     * 멀티 캐스트 어드레스를 생성한다.
     * 
     * @param idcID IDC ID
     * @param groupID 그룹 아이디
     * @return 멀티 캐스트 어드레스 객체
     * @throws IllegalMRSObjectException 어드레스 생성에 실패하였음을 알림
     */
    public static MulticastAddress createMulticastAddress(int idcID, long groupID) throws IllegalMRSObjectException {
        return new MulticastAddress(idcID, groupID);
    }
}
