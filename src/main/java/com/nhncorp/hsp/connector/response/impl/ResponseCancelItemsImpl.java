/*
 * Adapts an AnsCancelItems reply to the ResponseCancelItems interface. load casts the message,
 * passes its header to the inherited loadHeader with the operation name "CancelItems", and fills
 * the embedded delivery result in place. The getter and toString read that loaded state, so load
 * must run before they give meaningful data.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCancelItems;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseCancelItems;

public class ResponseCancelItemsImpl extends ResponseHeader implements ResponseCancelItems {

    /**
     * This object is created with the response and never reassigned here, so every call to
     * getItemDeliveryResult returns this same instance.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(final IMessage message) {
        // If the message is any other type, this cast throws ClassCastException. A null message
        // passes the cast and then fails on msg.header.
        AnsCancelItems msg = (AnsCancelItems) message;
        
        loadHeader(msg.header, "CancelItems");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseCancelItems#getItemDeliveryResult()
     */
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
