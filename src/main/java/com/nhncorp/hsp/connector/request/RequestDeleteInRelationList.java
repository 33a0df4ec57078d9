package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 수신 관계 목록 삭제 요청
 * </pre>
 */
public interface RequestDeleteInRelationList extends Request
{
    /**
     * <pre>
     * 삭제 대상 회원번호를 설정한다.
     * </pre>
     * 
     * @param memberNo 삭제 대상 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * <pre>
     * 수신 관계의 타입을 설정한다.
     * </pre>
     * 
     * @param relationType 수신 관계의 타입
     */
    public void setRelationType(byte relationType);

    /**
     * <pre>
     * 수신 관계를 삭제하고자 하는 회원번호 리스트를 설정한다.
     * </pre>
     * 
     * @param memberNoList 수신 관계를 삭제하고자 하는 회원번호 리스트
     */
    public void setMemberNoList(Long[] memberNoList);
}
