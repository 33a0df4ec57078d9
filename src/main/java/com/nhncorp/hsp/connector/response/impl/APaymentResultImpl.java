/*
 * Holds one payment outcome read from an XDR PaymentResult. load copies the status, transaction
 * number, product id, message, item JSON and return URL, and the getters hand them back unchanged.
 * jsonInfos is kept as raw text; nothing here parses it.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.PaymentResult;
import com.nhncorp.hsp.connector.response.APaymentResult;

public class APaymentResultImpl extends AResponseMember implements APaymentResult {

	/**
	 * 결제 상태
	 */
	private String paymentStatus;
	/**
	 * 거래번호
	 */
	private long txId;
	/**
	 * 상품 식별 아이디
	 */
	private String productId;
	/**
	 * 결과 메시지
	 */
	private String message;
	/**
	 * 결제 구매된 아이템 정보 JSON
	 */
	private String jsonInfos;
	/**
	 * 반환 URL
	 */
	private String returnUrl;

	@Override
	public void load(IMessage msg) {
		// A message that is not a PaymentResult throws ClassCastException here, so no field
		// changes. A null message fails on the next line instead, also before any field is set.
		PaymentResult xdr = (PaymentResult)msg;
		this.paymentStatus = xdr.paymentStatus;
		this.txId = xdr.txId;
		this.productId = xdr.productId;
		this.message = xdr.message;
		this.jsonInfos = xdr.jsonInfos;
		this.returnUrl = xdr.returnUrl;
	}

	@Override
	public String getPaymentStatus() {
		return this.paymentStatus;
	}

	@Override
	public long getTxId() {
		return this.txId;
	}

	@Override
	public String getProductId() {
		return this.productId;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	@Override
	public String getJsonInfos() {
		return this.jsonInfos;
	}

	@Override
	public String getReturnUrl() {
		return this.returnUrl;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{').append(super.toString());
		// Each string field is appended as is, including the word null when it was never set.
		// Numbers such as txId are appended as their decimal text.
		sb.append(", \"paymentStatus\":").append(this.paymentStatus).append('\"');
		sb.append(", \"txId\":").append(this.txId);
		sb.append(", \"productId\":").append(this.productId).append('\"');
		sb.append(", \"message\":").append(this.message).append('\"');
		sb.append(", \"jsonInfos\":").append(this.jsonInfos).append('\"');
		sb.append(", \"returnUrl\":").append(this.returnUrl).append('\"');
		sb.append('}');
		return sb.toString();
	}

}
