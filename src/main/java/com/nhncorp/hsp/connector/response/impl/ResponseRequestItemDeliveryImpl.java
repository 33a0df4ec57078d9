/*
 * Adapts an AnsRequestItemDelivery answer to the ResponseRequestItemDelivery interface. load casts
 * the message, passes its header to loadHeader labelled "RequestItemDelivery", then loads the body
 * into the existing ADeliveryResponseImpl.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsRequestItemDelivery;
import com.nhncorp.hsp.connector.response.ADeliveryResponse;
import com.nhncorp.hsp.connector.response.ResponseRequestItemDelivery;

public class ResponseRequestItemDeliveryImpl extends ResponseHeader
		implements
			ResponseRequestItemDelivery {

	private ADeliveryResponseImpl _deliveryResponse = new ADeliveryResponseImpl();
	
	public void load(IMessage message) {
		// A message of any other class fails here with ClassCastException before any field is
		// touched.
		AnsRequestItemDelivery m = (AnsRequestItemDelivery)message;
		loadHeader(m.header, "RequestItemDelivery");
		
		_deliveryResponse.load(m.deliveryResponse);
	}
	
	@Override
	public ADeliveryResponse getDeliveryResponse() {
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
