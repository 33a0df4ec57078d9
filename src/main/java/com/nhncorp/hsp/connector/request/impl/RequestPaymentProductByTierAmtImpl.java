/*
 * Requests payment products by tier amount. A service code, store ID, game number and currency
 * string are stored through the setters and copied into a ReqPaymentProductByTierAmt message by
 * toXdr. The header is filled first through makeHeader, which fixes the protocol version and draws
 * a new transaction ID for each message built.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqPaymentProductByTierAmt;
import com.nhncorp.hsp.connector.request.RequestPaymentProductByTierAmt;

public class RequestPaymentProductByTierAmtImpl extends RequestHeader implements RequestPaymentProductByTierAmt {
	private String svcCode;
	private String storeId;
	private int gameNo;
	/**
	 * Passed through untouched; no currency format is enforced here.
	 */
	private String crncy;

	public IMessage toXdr() {
		ReqPaymentProductByTierAmt msg = new ReqPaymentProductByTierAmt();
		makeHeader(msg.header);
		
		msg.svcCode = svcCode;
		msg.storeId = storeId;
		msg.gameNo = gameNo;
		msg.crncy = crncy;
		return msg;
	}
	
	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductByTierAmt#setSvcCode(java.lang.String)
	 */
	public void setSvcCode(String svcCode) {
		this.svcCode = svcCode;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductByTierAmt#setStoreId(java.lang.String)
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductByTierAmt#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/** (non-Javadoc)
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductByTierAmt#setCrncy(java.lang.String)
	 */
	public void setCrncy(String crncy) {
		this.crncy = crncy;
	}
	
	@Override
	public String toString() {
		// String fields print as null when unset, because StringBuilder.append writes the text
		// null for a null reference.
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"svcCode\":").append(svcCode).append('"');
		b.append(", \"storeId\":").append(storeId).append('"');
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"crncy\":").append(crncy).append('"');
		b.append('}');
		return b.toString();
	}
}
