package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 회원번호로 유저 액세스 토큰 발급에 대한 응답 패킷
 */
public interface ResponseGetAccessTokenByMemberNo extends Response {

    /**
     * The access token String is the only field this response carries.
     */
    public String getAccessToken();

}
