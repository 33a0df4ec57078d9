/*
 * Adapts an AnsRequestItemDelivery2 answer to the ResponseRequestItemDelivery2 interface. load
 * casts the incoming message and passes its header to the inherited loadHeader with the label
 * "RequestItemDelivery2". It then fills the delivery-response wrapper in place.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRequestItemDelivery2;
import com.nhncorp.hsp.connector.response.ADeliveryResponse2;
import com.nhncorp.hsp.connector.response.ResponseRequestItemDelivery2;

public class ResponseRequestItemDelivery2Impl extends ResponseHeader
		implements
			ResponseRequestItemDelivery2 {

	/**
	 * Created with the object and only refilled by load, so getDeliveryResponse never returns
	 * null, even before load runs.
	 */
	private ADeliveryResponse2Impl _deliveryResponse = new ADeliveryResponse2Impl();
	
	public void load(IMessage message) {
		AnsRequestItemDelivery2 m = (AnsRequestItemDelivery2)message;
		loadHeader(m.header, "RequestItemDelivery2");
		
		_deliveryResponse.load(m.deliveryResponse);
	}
	
	@Override
	public ADeliveryResponse2 getDeliveryResponse() {
		return _deliveryResponse;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
        sb.append(", \"deliveryResponse\":").append(_deliveryResponse);
        sb.append("}");
        return sb.toString();
    }
}
