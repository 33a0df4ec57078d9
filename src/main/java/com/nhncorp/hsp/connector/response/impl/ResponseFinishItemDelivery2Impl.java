/*
 * Turns a FinishItemDelivery2 answer message into a response object. load casts the message, sends
 * its header to the inherited loadHeader with the label "FinishItemDelivery2", then fills the
 * nested delivery response created in the constructor.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsFinishItemDelivery2;
import com.nhncorp.hsp.connector.response.ADeliveryResponse2;
import com.nhncorp.hsp.connector.response.ResponseFinishItemDelivery2;

public class ResponseFinishItemDelivery2Impl extends ResponseHeader implements ResponseFinishItemDelivery2 {

	private ADeliveryResponse2Impl deliveryResponse;

	public ResponseFinishItemDelivery2Impl() {
		// Created up front so getDeliveryResponse never returns null, even if load is never
		// called.
		this.deliveryResponse = new ADeliveryResponse2Impl();
	}

	@Override
    public void load(IMessage message) {
    	AnsFinishItemDelivery2 xdrRes = (AnsFinishItemDelivery2)message;
    	loadHeader(xdrRes.header, "FinishItemDelivery2");
    	this.deliveryResponse.load(xdrRes.deliveryResponse);
    }

	@Override
	public ADeliveryResponse2 getDeliveryResponse() {
		return deliveryResponse;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    // The nested response is rendered through its own toString, placed after the header text
	    // inside one pair of braces.
	    sb.append(", \"deliveryResponse\":").append(deliveryResponse);
	    sb.append('}');
	    return sb.toString();
    }
}
