/*
 * Asks for payment product information for one store and game in a given language, built as a
 * ReqPaymentProductInfo message. The three setters record values. toXdr fills the common header
 * and then copies storeId, gameNo and language, and any of these goes out as null or zero if it
 * was never set.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqPaymentProductInfo;
import com.nhncorp.hsp.connector.request.RequestPaymentProductInfo;

public class RequestPaymentProductInfoImpl extends RequestHeader implements RequestPaymentProductInfo {
	private String storeId;
	private int gameNo;
	private String language;

	/**
	 * Calling this twice gives two messages with different transaction IDs, and getTransactionId
	 * afterwards reports the second one.
	 */
	public IMessage toXdr() {
		ReqPaymentProductInfo msg = new ReqPaymentProductInfo();
		makeHeader(msg.header);
		
		msg.storeId = storeId;
		msg.gameNo = gameNo;
		msg.language = language;
		
		return msg;
	}

	/** 
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductInfo#setStoreId(java.lang.String)
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/** 
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductInfo#setGameNo(int)
	 */
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	/** 
	 * @see com.nhncorp.hsp.connector.request.RequestPaymentProductInfo#setLanguage(java.lang.String)
	 */
	public void setLanguage(String language) {
		this.language = language;
	}
	
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"storeId\":").append(storeId).append('"');
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"language\":").append(language).append('"');
		b.append('}');
		return b.toString();
	}
}
