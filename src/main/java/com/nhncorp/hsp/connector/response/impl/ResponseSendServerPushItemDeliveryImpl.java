/*
 * Adapts an AnsSendServerPushItemDelivery answer. It keeps only the header, read under the label
 * "SendServerPushItemDelivery", and the destinationAddress string copied straight from the
 * message.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendServerPushItemDelivery;
import com.nhncorp.hsp.connector.response.ResponseSendServerPushItemDelivery;

public class ResponseSendServerPushItemDeliveryImpl extends ResponseHeader
		implements
			ResponseSendServerPushItemDelivery {

	/**
	 * Null until load runs, or if the message itself carries null.
	 */
	private String _destinationAddress;
	
	public void load(IMessage message) {
		AnsSendServerPushItemDelivery m = (AnsSendServerPushItemDelivery)message;
		loadHeader(m.header, "SendServerPushItemDelivery");
		
		_destinationAddress = m.destinationAddress;
	}
	
	@Override
	public String getDestinationAddress() {
		return _destinationAddress;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
		// Appended between quotes as it stands, so a null shows as "null" in quotes and embedded
		// quotes are not escaped.
		sb.append(", \"destinationAddress\":\"").append(_destinationAddress).append("\"");
        sb.append("}");
        return sb.toString();
    }
}
