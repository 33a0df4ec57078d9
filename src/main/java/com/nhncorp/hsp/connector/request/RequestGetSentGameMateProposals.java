package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Lists game mate proposals a member has sent; setProfile true lets results return profile fields
 * such as nickname directly.
 */
public interface RequestGetSentGameMateProposals extends Request {
    /**
     * @description 상위 3자리(Series) + 하위 3자리(Serial) 구성(ex.101001)
     */
    public void setGameNo(int gameNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description true: profile 설정(member.getProfile().getNickname() 등의 값을 바로 불러올 수 있다.) false: profile 설정 안함
     */
    public void setSetProfile(boolean setProfile);
}
