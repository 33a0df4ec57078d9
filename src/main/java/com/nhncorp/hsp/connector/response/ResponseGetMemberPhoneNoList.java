/*
 * Response contract giving a Long member-number array and a map from Long to phone number string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetMemberPhoneNoList extends Response {
    public Long[] getMemberNoList();
    public Map<Long, String> getPhoneNoMap();
}
