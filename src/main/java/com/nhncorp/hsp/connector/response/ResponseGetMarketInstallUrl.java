/*
 * Response contract giving an AMarketInstallUrlInfo array and a String reserved value.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetMarketInstallUrl extends Response {
    public AMarketInstallUrlInfo[] getMarketInstallUrlList();
    public String getReserved();
}
