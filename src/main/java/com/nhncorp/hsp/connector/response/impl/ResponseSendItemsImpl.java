/*
 * Adapts an AnsSendItems answer. load passes the header to loadHeader as "SendItems" and fills an
 * AItemDeliveryResultImpl created with the object, which getItemDeliveryResult returns.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsSendItems;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseSendItems;

public class ResponseSendItemsImpl extends ResponseHeader
		implements
			ResponseSendItems {

	/**
	 * Loaded in place rather than replaced, so a reference taken from the getter before load still
	 * sees the values load writes later.
	 */
	private AItemDeliveryResultImpl _itemDeliveryResult = new AItemDeliveryResultImpl();
	
	public void load(IMessage message) {
		AnsSendItems m = (AnsSendItems)message;
		loadHeader(m.header, "SendItems");
		
		_itemDeliveryResult.load(m.itemDeliveryResult);
	}
	
	@Override
	public AItemDeliveryResult getItemDeliveryResult() {
		return _itemDeliveryResult;
	}

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(super.toString());
        sb.append(", \"itemDeliveryResult\":").append(_itemDeliveryResult);
        sb.append("}");
        return sb.toString();
    }
}
