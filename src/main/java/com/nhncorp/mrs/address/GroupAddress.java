package com.nhncorp.mrs.address;

import com.nhncorp.mrs.IllegalMRSObjectException;

/**
 * 그룹 어드레스 추상 클래스. 멀티캐스트 어드레스와 애니캐스트 어드레스의 부모 클래스이다.
 */
public abstract class GroupAddress extends Address {

    // 부호 없는 4바이트 정수 범위(1~4294967295)를 담기 위해 long을 사용한다.
    protected final long groupNo;

    /**
     * Creates a new <tt>GroupAddress</tt> object.
     */
    protected GroupAddress(int idcID, long groupID) throws IllegalMRSObjectException {
        super(idcID);
        if (groupID <= 0 || groupID > 0xFFFFFFFFL) {
            if (log.isErrorEnabled()) {
                log.error("groupID out or range; groupID=" + groupID);
            }
            throw new IllegalMRSObjectException("groupID out of range");
        }

        this.groupNo = groupID;
    }

    /**
     * 그룹 아이디를 리턴한다.
     * 
     * @return 그룹 아이디
     */
    public long getGroupId() {
        return groupNo;
    }
}
