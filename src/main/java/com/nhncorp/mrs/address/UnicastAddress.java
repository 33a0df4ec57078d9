package com.nhncorp.mrs.address;

import com.nhncorp.mrs.IllegalMRSObjectException;

import java.net.InetAddress;

/**
 * <pre>
 * IDC ID, 호스트 아이디(IP 어드레스), 시퀀스 아이디, 인스턴스 아이디로 구성되는 유니캐스트 어드레스이다.
 * 문자열 형식은 U:idcID:hostIP:sequenceID:instanceID:0 이다.
 * </pre>
 */
public final class UnicastAddress extends Address {

    private final InetAddress inetAddress;

    private final int sequenceNo;

    // 부호 없는 4바이트 값(0~4294967295)을 담기 위해 long을 사용한다.
    private final long instanceNo;

    byte[] byteFormat = null;

    private volatile int hashCode = 0;

    /**
     * Creates a new <tt>UnicastAddress</tt> object.
     * 
     * @param idcID MRS의 IDC ID
     * @param inetAddress
     *            IDC 안에서 서버를 유일하게 구분할 수 있도록 IP Address 형태로 서버 아이디를 부여한다
     * @param sequenceID
     *            같은 호스트 아이디를 가진 어드레스를 구분하기 위해 주어지는 순번
     * @param instanceID
     *            같은 호스트 아이디를 가진 어드레스를 구분하기 위해 주어지는 인스턴스 아이디
     * @throws IllegalMRSObjectException
     */
    UnicastAddress(int idcID, InetAddress inetAddress, int sequenceID, long instanceID) throws IllegalMRSObjectException {
        super(idcID);

        if (sequenceID < 0 || sequenceID > 65535) {
            if (log.isErrorEnabled()) {
                log.error("sequenceID out of range; sequenceID=" + sequenceID);
            }
            throw new IllegalMRSObjectException("sequenceID out of range");
        }
        if (instanceID < 0 || instanceID > 0xFFFFFFFFL) {
            if (log.isErrorEnabled()) {
                log.error("instanceID out of range; instanceiD=" + instanceID);
            }
            throw new IllegalMRSObjectException("instanceID out of range");
        }

        this.inetAddress = inetAddress;
        this.sequenceNo = sequenceID;
        this.instanceNo = instanceID;
    }

    /**
     * 유니캐스트 어드레스의 instance ID를 리턴한다.
     * 
     * @return instance ID
     */
    public long getInstanceNo() {
        return this.instanceNo;
    }

    /**
     * 유니캐스트 어드레스의 sequence ID를 리턴한다.
     * 
     * @return sequence ID
     */
    public int getSequenceNo() {
        return this.sequenceNo;
    }

    /**
     * 유니캐스트 어드레스의 host ID를 리턴한다.
     * 
     * @return host ID(IP어드레스)
     */
    public InetAddress getHostID() {
        return this.inetAddress;
    }

    /**
     * 주소를 바이너리 형식으로 가져온다.
     * 
     * @return key 바이트어레이 형식의 키
     */
    @Override
    public byte[] toBytes() {
        if (byteFormat != null) {
            return byteFormat;
        }

        byte[] ipAddr = inetAddress.getAddress();
        int intFormIPAddress = ((ipAddr[3] & 0xff) << 24) | ((ipAddr[2] & 0xff) << 16)
                               | ((ipAddr[1] & 0xff) << 8) | (ipAddr[0] & 0xff);
        byte[] binForm = makeBinaryFormAddress(Address.UNICAST, intFormIPAddress, sequenceNo, instanceNo);

        // 생성에 실패한 경우(null)는 캐시하지 않는다.
        synchronized (this) {
            if (binForm != null) {
                byteFormat = binForm;
            }
        }
        return binForm;
    }

    void calcHashCode() {
        long result = 17;
        result = 37 * result + getIdcId();
        result = 37 * result + inetAddress.hashCode();
        result = 37 * result + sequenceNo;
        result = 37 * result + instanceNo;

        hashCode = (int) result;
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            calcHashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj.getClass() != this.getClass()) {
            return false;
        }

        UnicastAddress uniCastAddr = (UnicastAddress) obj;
        if (uniCastAddr.getIdcId() != this.getIdcId())
            return false;
        if (uniCastAddr.getSequenceNo() != this.sequenceNo)
            return false;
        if (uniCastAddr.getInstanceNo() != this.instanceNo)
            return false;
        return uniCastAddr.getHostID().equals(this.inetAddress);
    }

    /**
     * 문자열 형식의 어드레스를 리턴한다.
     * 
     * @return 문자열 형식의 어드레스
     */
    @Override
    public String toString() {
        StringBuilder stringAddressBuilder = new StringBuilder(128);

        stringAddressBuilder.append("U:");
        stringAddressBuilder.append(getIdcId());
        stringAddressBuilder.append(":");
        stringAddressBuilder.append(inetAddress.getHostAddress());
        stringAddressBuilder.append(":");
        stringAddressBuilder.append(getSequenceNo());
        stringAddressBuilder.append(":");
        stringAddressBuilder.append(getInstanceNo());
        stringAddressBuilder.append(":0");

        return stringAddressBuilder.toString();
    }

    /**
     * IDC ID를 설정한다.
     * 
     * @param newIDCid 설정될 IDC ID
     */
    @Override
    public void setIDCid(int newIDCid) {
        idcId = newIDCid;
        synchronized (this) {
            byteFormat = null;
        }

        calcHashCode();
    }
}
