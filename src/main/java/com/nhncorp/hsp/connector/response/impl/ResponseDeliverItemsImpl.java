/*
 * Turns a DeliverItems answer message into a response object. load casts the message, passes its
 * header to the inherited loadHeader with the label "DeliverItems", then fills the nested
 * item-delivery result that the getter and toString expose.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeliverItems;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseDeliverItems;

public class ResponseDeliverItemsImpl extends ResponseHeader implements ResponseDeliverItems {

	private AItemDeliveryResultImpl itemDeliveryResult;

	/**
	 * The nested result is built here, so getItemDeliveryResult returns an object, not null, even
	 * before load runs.
	 */
	public ResponseDeliverItemsImpl() {
		this.itemDeliveryResult = new AItemDeliveryResultImpl();
	}

	@Override
    public void load(IMessage message) {
    	// Any other message type fails here with ClassCastException, before any field is touched.
    	AnsDeliverItems xdrRes = (AnsDeliverItems)message;
    	loadHeader(xdrRes.header, "DeliverItems");
    	this.itemDeliveryResult.load(xdrRes.itemDeliveryResult);
    }

	@Override
	public AItemDeliveryResult getItemDeliveryResult() {
		return itemDeliveryResult;
	}

	@Override
    public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append('{');
	    sb.append(super.toString());
	    sb.append(", \"itemDeliveryResult\":").append(itemDeliveryResult);
	    sb.append('}');
	    return sb.toString();
    }
}
