package com.nhncorp.mrs.address;

import com.nhncorp.mrs.IllegalMRSObjectException;

/**
 * GroupID를 가진 특정 그룹에 속한 모든 서버들에 전달하기 위한 그룹 어드레스이다.
 * 
 */
public final class MulticastAddress extends GroupAddress {
    private int hashCode;

    byte[] byteFormat = null;

    /**
     * Creates a new <tt>MulticastAddress</tt> object.
     * 
     * @throws IllegalMRSObjectException
     */
    protected MulticastAddress(int idcID, long groupID) throws IllegalMRSObjectException {
        super(idcID, groupID);

        calcHashCode();
    }

    /**
     * hashCode() 호출을 위한 보조 함수이다.
     */
    void calcHashCode() {
        long result = 17;
        result = 37 * result + idcId;
        result = 37 * result + groupNo;

        hashCode = (int) result;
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

        byte[] binForm = makeBinaryFormAddress(Address.MULTICAST, groupNo, 0, 0);

        // 생성에 실패한 경우(null)는 캐시하지 않는다.
        synchronized (this) {
            if (binForm != null) {
                byteFormat = binForm;
            }
        }
        return binForm;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != MulticastAddress.class) {
            return false;
        }

        MulticastAddress argAddress = (MulticastAddress) obj;
        if (argAddress.getIdcId() != getIdcId())
            return false;
        if (argAddress.getGroupId() != getGroupId())
            return false;
        return true;
    }

    /**
     * hashCode의 리턴
     * 
     * @return hashCode
     */
    @Override
    public int hashCode() {
        return hashCode;
    }

    /**
     * 문자열 형식의 어드레스를 리턴한다.
     * 
     * @return 문자열 형식의 어드레스
     */
    @Override
    public String toString() {
        StringBuilder stringAddressBuilder = new StringBuilder(40);

        stringAddressBuilder.append("M:");
        stringAddressBuilder.append(getIdcId());
        stringAddressBuilder.append(":");
        stringAddressBuilder.append(getGroupId());
        stringAddressBuilder.append(":0:0:0");

        return stringAddressBuilder.toString();
    }
}
