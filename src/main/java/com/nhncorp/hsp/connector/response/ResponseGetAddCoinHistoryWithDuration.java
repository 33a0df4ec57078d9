package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 유저 코인 거래 기록(with duration) 응답 패킷
 *
 */
public interface ResponseGetAddCoinHistoryWithDuration extends Response {
	
	public AAddCoinHistory[] getHistoryList();
	
	/**
	 * Free, paid and total balances are separate longs; total is not computed here.
	 */
	public long getFreeCoinBalance();
	
	public long getPaidCoinBalance();
	
	public long getTotalCoinBalance();

}
