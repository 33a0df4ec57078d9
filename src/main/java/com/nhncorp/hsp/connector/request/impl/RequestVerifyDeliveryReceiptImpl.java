/*
 * Builds a delivery receipt verification request: setters store a delivery header, item delivery
 * sequences and a receipt, and toXdr copies them into a ReqVerifyDeliveryReceipt after the
 * inherited makeHeader fills its common header; toString prints the same fields as JSON-like text.
 */
package com.nhncorp.hsp.connector.request.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.request.DeliveryHeader;
import com.ixrorio.hsp.xdr.nomad_1_3.request.ReqVerifyDeliveryReceipt;
import com.nhncorp.hsp.connector.request.ADeliveryHeader;
import com.nhncorp.hsp.connector.request.RequestVerifyDeliveryReceipt;

import java.util.Arrays;

public class RequestVerifyDeliveryReceiptImpl extends RequestHeader implements RequestVerifyDeliveryReceipt {

	/**
	 * Starts non-null, so toXdr needs no setDeliveryHeader call; setDeliveryHeader casts, so
	 * another ADeliveryHeader implementation throws ClassCastException.
	 */
	private ADeliveryHeaderImpl deliveryHeader = new ADeliveryHeaderImpl();
	private Long[] itemDeliverySequences;
	private String deliveryReceipt;

	@Override
	public IMessage toXdr() {
		ReqVerifyDeliveryReceipt message = new ReqVerifyDeliveryReceipt();

		makeHeader(message.header);

		message.deliveryHeader = (DeliveryHeader) deliveryHeader.toXdr();
		// A null array makes Arrays.asList throw, so setItemDeliverySequences must run before
		// toXdr; an empty array adds nothing.
		message.itemDeliverySequences.addAll(Arrays.asList(itemDeliverySequences));
		message.deliveryReceipt = deliveryReceipt;

		return message;
	}

	@Override
	public void setDeliveryHeader(ADeliveryHeader deliveryHeader) {
		this.deliveryHeader = (ADeliveryHeaderImpl) deliveryHeader;
	}

	@Override
	public void setItemDeliverySequences(Long[] itemDeliverySequences) {
		this.itemDeliverySequences = itemDeliverySequences;
	}

    @Override
    public void setDeliveryReceipt(String deliveryReceipts) {
        this.deliveryReceipt = deliveryReceipts;
    }

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		sb.append(super.toString());
		sb.append(", \"deliveryHeader\":").append(deliveryHeader);
		// Arrays.toString prints null for an unset array, otherwise for example [3, 7].
		sb.append(", \"itemDeliverySequences\":").append(Arrays.toString(itemDeliverySequences));
		sb.append(", \"deliveryReceipt\":\"").append(deliveryReceipt).append('\"');
		sb.append('}');
		return sb.toString();
	}

}
