/*
 * Response contract holding a Long member-number array and a Long-to-AProfile profile map.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetProfileList2 extends Response {
    public Long[] getMemberNoList();
    public Map<Long, AProfile> getProfileMap();
}
