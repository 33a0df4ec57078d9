/*
 * Response contract giving a long member number with its OauthId and OAuth provider strings.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetOAuthIdByMemberNo extends Response {
    public long getMemberNo();
    public String getOauthId();
    public String getOauthProvider();
}
