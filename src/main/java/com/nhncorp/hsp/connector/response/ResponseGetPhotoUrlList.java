/*
 * Response contract giving a Long member-number array and a map from Long to photo URL string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetPhotoUrlList extends Response {
    public Long[] getMemberNoList();
    public Map<Long, String> getPhotoUrlMap();
}
