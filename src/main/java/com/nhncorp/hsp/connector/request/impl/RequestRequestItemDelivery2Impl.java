/*
 * Turns a delivery header and a maximum count into a ReqRequestItemDelivery2 XDR message: the
 * setters store the values, and toXdr copies them into a new message after the inherited
 * makeHeader fills its header.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeliveryHeader;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRequestItemDelivery2;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;
import com.nhncorp.hsp.connector.request.RequestRequestItemDelivery2;

public class RequestRequestItemDelivery2Impl extends RequestHeader implements RequestRequestItemDelivery2 {

	// Request Members
	private ADeliveryHeaderImpl deliveryHeader = new ADeliveryHeaderImpl();
	private int deliveryMaxCount;

	public IMessage toXdr() {
		ReqRequestItemDelivery2 req = new ReqRequestItemDelivery2();
		this.makeHeader(req.header);
		req.deliveryHeader = (DeliveryHeader) deliveryHeader.toXdr();
		req.deliveryMaxCount = deliveryMaxCount;

		return req;
	}

	public void setDeliveryHeader(ADeliveryHeader deliveryHeader) {
		// Only ADeliveryHeaderImpl instances are accepted; any other implementation of
		// ADeliveryHeader throws ClassCastException here.
		this.deliveryHeader = (ADeliveryHeaderImpl) deliveryHeader;
	}

	public void setDeliveryMaxCount(int deliveryMaxCount) {
		this.deliveryMaxCount = deliveryMaxCount;
	}

	public String toString() {
		StringBuilder strBuf = new StringBuilder();
		strBuf.append('{').append(super.toString());
		strBuf.append(", \"deliveryHeader\":").append(this.deliveryHeader);
		strBuf.append(", \"deliveryMaxCount\":").append(this.deliveryMaxCount);
		strBuf.append('}');

		return strBuf.toString();
	}
}
