/*
 * Reads a GetAddCoinHistoryWithDuration answer. load hands the header to the inherited loadHeader
 * with that label, converts each history record into a coin-history object in list order, then
 * copies the free, paid and total coin balances for the getters and toString.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AddCoinHistory;
import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetAddCoinHistoryWithDuration;
import com.nhncorp.hsp.connector.response.AAddCoinHistory;
import com.nhncorp.hsp.connector.response.ResponseGetAddCoinHistoryWithDuration;

import java.util.Arrays;

public class ResponseGetAddCoinHistoryWithDurationImpl extends ResponseHeader
		implements ResponseGetAddCoinHistoryWithDuration {
	/**
	 * Null until load runs. Each load replaces it with a new array.
	 */
	private AAddCoinHistory[] historyList;
	private long freeCoinBalance;
	private long paidCoinBalance;
	private long totalCoinBalance;

	@Override
	public void load(IMessage message) {
		AnsGetAddCoinHistoryWithDuration xdrRes = (AnsGetAddCoinHistoryWithDuration) message;
		loadHeader(xdrRes.header, "GetAddCoinHistoryWithDuration");

		// The array is sized from the list. For example, three records fill slots 0 to 2, and an
		// empty list gives a zero-length array.
		int sizeHistoryList = xdrRes.historyList.size();
		this.historyList = new AAddCoinHistory[sizeHistoryList];
		for (int idx = 0; idx < sizeHistoryList; ++idx) {
			AAddCoinHistoryImpl tmpAAddCoinHistory = new AAddCoinHistoryImpl();
			// Each element must be an AddCoinHistory, or this cast throws ClassCastException.
			tmpAAddCoinHistory.load((AddCoinHistory) xdrRes.historyList
					.get(idx));
			this.historyList[idx] = tmpAAddCoinHistory;
		}

		// The balances are taken as sent. The total is not derived from free plus paid, so a
		// mismatch passes through unchanged.
		this.freeCoinBalance = xdrRes.freeCoinBalance;
		this.paidCoinBalance = xdrRes.paidCoinBalance;
		this.totalCoinBalance = xdrRes.totalCoinBalance;
	}

	@Override
	public AAddCoinHistory[] getHistoryList() {
		// Returns the stored array itself, not a copy.
		return historyList;
	}

	@Override
	public long getFreeCoinBalance() {
		return freeCoinBalance;
	}

	@Override
	public long getPaidCoinBalance() {
		return paidCoinBalance;
	}

	@Override
	public long getTotalCoinBalance() {
		return totalCoinBalance;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"historyList\":").append(Arrays.toString(historyList));
		sb.append(", \"freeCoinBalance\":").append(freeCoinBalance);
		sb.append(", \"paidCoinBalance\":").append(paidCoinBalance);
		sb.append(", \"totalCoinBalance\":").append(totalCoinBalance);
		sb.append('}');
		return sb.toString();
	}
}
