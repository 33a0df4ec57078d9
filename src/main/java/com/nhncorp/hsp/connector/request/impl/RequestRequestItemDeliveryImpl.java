/*
 * Builds a ReqRequestItemDelivery message in the same way as the second delivery request. The
 * setters store a delivery header and a maximum count, and toXdr copies both into a new message
 * whose header comes from the inherited makeHeader.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeliveryHeader;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqRequestItemDelivery;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;
import com.nhncorp.hsp.connector.request.RequestRequestItemDelivery;

public class RequestRequestItemDeliveryImpl extends RequestHeader implements RequestRequestItemDelivery {

	// Request Members
	private ADeliveryHeaderImpl deliveryHeader = new ADeliveryHeaderImpl();
	private int deliveryMaxCount;

	public IMessage toXdr() {
		ReqRequestItemDelivery req = new ReqRequestItemDelivery();
		this.makeHeader(req.header);
		// The stored header converts itself to XDR, and its result must be a DeliveryHeader or
		// this cast fails.
		req.deliveryHeader = (DeliveryHeader) deliveryHeader.toXdr();
		req.deliveryMaxCount = deliveryMaxCount;

		return req;
	}

	public void setDeliveryHeader(ADeliveryHeader deliveryHeader) {
		// Needs an ADeliveryHeaderImpl, because other implementations fail the cast.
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
