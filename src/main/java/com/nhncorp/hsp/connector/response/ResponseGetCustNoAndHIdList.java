/*
 * Response contract carrying a CustNo string, an HId string array, and a Mid2 error code with its
 * error string.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetCustNoAndHIdList extends Response {
    public String getCustNo();
    public String[] getHIdList();
    public int getMid2ErrorCode();
    public String getMid2ErrorString();
}
