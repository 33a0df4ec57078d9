/*
 * Response contract giving a Long member-number array and a map from Long to AProfileOnline2.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetProfileOnline2List extends Response {
    public Long[] getMemberNoList();
    public Map<Long, AProfileOnline2> getProfileMap();
}
