/*
 * Assembles a ReqFinishItemDelivery message. After the inherited header is written, the held
 * delivery header is converted by its own toXdr and cast to DeliveryHeader, and each delivery
 * sequence number is appended in array order. toString prints both parts after the inherited text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeliveryHeader;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqFinishItemDelivery;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;
import com.nhncorp.hsp.connector.request.RequestFinishItemDelivery;

import java.util.Arrays;

public class RequestFinishItemDeliveryImpl extends RequestHeader implements RequestFinishItemDelivery{

	private ADeliveryHeaderImpl deliveryHeader = new ADeliveryHeaderImpl();
	private Long[] itemDeliverySequences;

	@Override
	public IMessage toXdr() {
    	ReqFinishItemDelivery msg = new ReqFinishItemDelivery();
    	makeHeader(msg.header);

    	msg.deliveryHeader = (DeliveryHeader) deliveryHeader.toXdr();
    	// setItemDeliverySequences must run first, because Arrays.asList throws
    	// NullPointerException on a null array; an empty array adds nothing.
    	msg.itemDeliverySequences.addAll(Arrays.asList(itemDeliverySequences));
    	
    	return msg;
	}

	public void setDeliveryHeader(ADeliveryHeader deliveryHeader) {
		// Only ADeliveryHeaderImpl is accepted at run time; another implementation of the
		// interface fails here with ClassCastException.
		this.deliveryHeader = (ADeliveryHeaderImpl) deliveryHeader;
	}

	public void setItemDeliverySequences(Long[] itemDeliverySequences) {
		this.itemDeliverySequences = itemDeliverySequences;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"deliveryHeader\":").append(deliveryHeader);
		sb.append(", \"itemDeliverySequences\":").append(Arrays.toString(itemDeliverySequences));
		sb.append('}');
		return sb.toString();
	}
	
}
