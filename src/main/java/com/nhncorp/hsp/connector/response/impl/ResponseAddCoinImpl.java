/*
 * Reads a coin-charge answer. load casts the message to AnsAddCoin and hands its header with the
 * label "AddCoin" to the inherited loadHeader. It then keeps the total coin balance, which
 * getTotalCoinBalance returns.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsAddCoin;
import com.nhncorp.hsp.connector.response.ResponseAddCoin;

/**
 * 코인 충전 응답 구현
 *
 */
public class ResponseAddCoinImpl extends ResponseHeader implements ResponseAddCoin {
	private long totalCoinBalance;

	/**
	 * Get XDR bean and load parameters
	 */
	@Override
	public void load(IMessage iMessage) {
		AnsAddCoin xdr = (AnsAddCoin) iMessage;
		this.loadHeader(xdr.header, "AddCoin");
		// The body is read only after loadHeader returns, so if that call throws, the balance
		// keeps its previous value, 0 before any load.
		this.totalCoinBalance = xdr.totalCoinBalance;
	}

	/**
	 * @return 총 코인 잔액
	 */
	@Override
	public long getTotalCoinBalance() {
		return totalCoinBalance;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The inherited header text is inlined first, so a balance of 1500 makes the text end with
		// "totalCoinBalance":1500}.
		builder.append('{').append(super.toString());
		builder.append(", \"totalCoinBalance\":").append(this.totalCoinBalance);
		builder.append('}');
		return builder.toString();
	}
}
