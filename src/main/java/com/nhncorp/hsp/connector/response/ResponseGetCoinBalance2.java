/*
 * Response contract that gives free, paid and total coin balances as long values.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetCoinBalance2 extends Response {
    public long getFreeCoinBalance();
    public long getPaidCoinBalance();
    public long getTotalCoinBalance();
}
