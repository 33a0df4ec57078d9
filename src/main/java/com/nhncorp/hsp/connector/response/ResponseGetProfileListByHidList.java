/*
 * Response contract giving a String Hid array and a map from String to AProfile.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetProfileListByHidList extends Response {
    public String[] getHidList();
    public Map<String, AProfile> getProfileMap();
}
