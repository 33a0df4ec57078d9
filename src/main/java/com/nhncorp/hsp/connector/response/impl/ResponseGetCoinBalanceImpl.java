/*
 * Holds the three coin balances from a GetCoinBalance answer. load casts the message to
 * AnsGetCoinBalance, hands its header to loadHeader under GetCoinBalance, and copies free, paid
 * and total. The getters return those values and toString prints them after the header.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsGetCoinBalance;
import com.nhncorp.hsp.connector.response.ResponseGetCoinBalance;

/**
 * getCoinBalance 호출에 대한 응답을 포함하는 클래스입니다.
 */
public class ResponseGetCoinBalanceImpl extends ResponseHeader implements ResponseGetCoinBalance
{
	/**
	 * 게임 회원이 보유한 무료 코인 잔액
	 */
	private long freeCoinBalance;

	/**
	 * 게임 회원이 보유한 유료 코인 잔액
	 */
	private long paidCoinBalance;

	/**
	 * 게임 회원이 보유한 모든 코인 잔액
	 */
	private long totalCoinBalance;

	/**
	 * load
	 * @param msg 응답 메시지
	 */
	public void load(IMessage msg)
	{
		// A wrong message type throws ClassCastException at this cast, before loadHeader runs.
		AnsGetCoinBalance ansGetCoinBalance = (AnsGetCoinBalance) msg;
        loadHeader(ansGetCoinBalance.header, "GetCoinBalance");
		// All three longs come straight from the message. totalCoinBalance is stored, not derived,
		// so it need not equal free plus paid.
		this.freeCoinBalance = ansGetCoinBalance.freeCoinBalance;
		this.paidCoinBalance = ansGetCoinBalance.paidCoinBalance;
		this.totalCoinBalance = ansGetCoinBalance.totalCoinBalance;

	}

    public long getFreeCoinBalance()
    {
        return freeCoinBalance;
    }

    public long getPaidCoinBalance()
    {
        return paidCoinBalance;
    }

    public long getTotalCoinBalance()
    {
        return totalCoinBalance;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(super.toString());
        // Numbers are written without quotes. A total of 12 prints as , "totalCoinBalance":12.
        builder.append(", \"freeCoinBalance\":").append(freeCoinBalance);
        builder.append(", \"paidCoinBalance\":").append(paidCoinBalance);
        builder.append(", \"totalCoinBalance\":").append(totalCoinBalance);
        builder.append('}');
        return builder.toString();
    }

}
