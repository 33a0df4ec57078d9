package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Sets the relation code memberNo holds toward opponent in one game; the code is at most 10
 * characters.
 */
public interface RequestModifyGameRelation extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP 구분 코드
     */
    public void setGameNo(int gameNo);

    /**
     * @description 관계를 맺으려는 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 관계의 상대편 회원번호
     */
    public void setOpponent(long opponent);

    /**
     * @description getGameRelations(int gameNo, long memberNo) 함수나 getRelations() 함수를 사용해 게임메이트사용자에 따른 RelationUnits 구조체의 relations배열 값 중 RelationUnit 구조체들의 code를 조회해 사용 가능(클라이언트에서 정의하며 최대 길이 10자리 이하 문자열)
     */
    public void setRelationCode(String relationCode);
}
