package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 코인 또는 아이템 적립 응답
 *
 */
public interface ResponseAddCoin extends Response {
	/**
	 * Returns only the balance after the coins were added.
	 */
	long getTotalCoinBalance();
}
