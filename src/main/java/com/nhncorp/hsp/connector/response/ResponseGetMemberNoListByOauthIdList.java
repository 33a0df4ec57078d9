/*
 * Response contract giving a String OauthId array and a map from String to Long member number.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetMemberNoListByOauthIdList extends Response {
    public String[] getOauthIdList();
    public Map<String, Long> getMemberNoMap();
}
