/*
 * Builds a ReqGoogleVerifySubscription message from a transaction ID, game number, package name,
 * subscription ID and token supplied through the setters. Its fields and their handling match the
 * cancel-subscription request exactly, and only the message type made by toXdr differs. When
 * fields change, the two classes must be kept in step.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqGoogleVerifySubscription;
import com.nhncorp.hsp.connector.request.RequestGoogleVerifySubscription;

public class RequestGoogleVerifySubscriptionImpl extends RequestHeader implements RequestGoogleVerifySubscription {
	private long txId;
	/**
	 * Goes into the message body. The header's gameNo is taken separately from the Connector
	 * singleton, so the two values can differ.
	 */
	private int gameNo;
	private String packageName;
	private String subscriptionId;
	private String token;

	public IMessage toXdr() {
		ReqGoogleVerifySubscription msg = new ReqGoogleVerifySubscription();
		makeHeader(msg.header);

		msg.txId = txId;
		msg.gameNo = gameNo;
		msg.packageName = packageName;
		msg.subscriptionId = subscriptionId;
		msg.token = token;
		
		return msg;
	}

	@Override
	public void setTxId(long txId) {
		this.txId = txId;
	}

	@Override
	public void setGameNo(int gameNo) {
		this.gameNo = gameNo;
	}

	@Override
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append('{');
		b.append(super.toString());
		b.append(", \"txId\":").append(txId);
		b.append(", \"gameNo\":").append(gameNo);
		b.append(", \"packageName\":").append(packageName).append('"');
		b.append(", \"subscriptionId\":").append(subscriptionId).append('"');
		b.append(", \"token\":").append(token).append('"');
		b.append('}');
		return b.toString();
	}
}
