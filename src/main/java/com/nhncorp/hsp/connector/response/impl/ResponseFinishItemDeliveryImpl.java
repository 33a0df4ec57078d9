/*
 * Turns a FinishItemDelivery answer message into a response object. load casts the message, sends
 * its header to the inherited loadHeader with the label "FinishItemDelivery", then fills the
 * nested delivery response created in the constructor.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsFinishItemDelivery;
import com.nhncorp.hsp.connector.response.ADeliveryResponse;
import com.nhncorp.hsp.connector.response.ResponseFinishItemDelivery;

public class ResponseFinishItemDeliveryImpl extends ResponseHeader implements ResponseFinishItemDelivery {

	private ADeliveryResponseImpl deliveryResponse;

	public ResponseFinishItemDeliveryImpl() {
		// Created up front so getDeliveryResponse never returns null, even if load is never
		// called.
		this.deliveryResponse = new ADeliveryResponseImpl();
	}

	@Override
    public void load(IMessage message) {
    	AnsFinishItemDelivery xdrRes = (AnsFinishItemDelivery)message;
    	loadHeader(xdrRes.header, "FinishItemDelivery");
    	this.deliveryResponse.load(xdrRes.deliveryResponse);
    }

	@Override
	public ADeliveryResponse getDeliveryResponse() {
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
