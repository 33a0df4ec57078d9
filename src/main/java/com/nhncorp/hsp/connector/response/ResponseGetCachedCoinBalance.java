/*
 * Exposes free, paid and total coin balances, each as a long.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 코인 정보  응답 패킷
 *
 */
public interface ResponseGetCachedCoinBalance extends Response {
	
	public long getFreeCoinBalance();
	
	public long getPaidCoinBalance();
	
	public long getTotalCoinBalance();

}
