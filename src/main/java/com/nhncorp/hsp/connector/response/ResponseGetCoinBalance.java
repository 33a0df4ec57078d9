/*
 * Response contract exposing free, paid and total coin balances, each as a long value.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

public interface ResponseGetCoinBalance extends Response {
    public long getFreeCoinBalance();
    public long getPaidCoinBalance();
    public long getTotalCoinBalance();
}
