/*
 * Response contract giving a String Hid array and a map from String to Long member number.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

import java.util.Map;

public interface ResponseGetMemberNoListByHidList extends Response {
    public String[] getHidList();
    public Map<String, Long> getMemberNoMap();
}
