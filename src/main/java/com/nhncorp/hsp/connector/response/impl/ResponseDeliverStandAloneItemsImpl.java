/*
 * Turns a DeliverStandAloneItems answer message into a response object. load casts the message,
 * sends its header to the inherited loadHeader with the label "DeliverStandAloneItems", then fills
 * the nested item-delivery result held since construction.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeliverStandAloneItems;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseDeliverStandAloneItems;

public class ResponseDeliverStandAloneItemsImpl extends ResponseHeader implements ResponseDeliverStandAloneItems {

	private AItemDeliveryResultImpl itemDeliveryResult;

	public ResponseDeliverStandAloneItemsImpl() {
		this.itemDeliveryResult = new AItemDeliveryResultImpl();
	}

	@Override
    public void load(IMessage message) {
    	AnsDeliverStandAloneItems xdrRes = (AnsDeliverStandAloneItems)message;
    	loadHeader(xdrRes.header, "DeliverStandAloneItems");
    	// load works on the instance made in the constructor instead of replacing it, so the
    	// getter returns that same instance before and after load.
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
