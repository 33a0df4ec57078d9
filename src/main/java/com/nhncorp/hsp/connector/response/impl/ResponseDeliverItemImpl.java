/*
 * Adapts an AnsDeliverItem reply to ResponseDeliverItem. load casts the message, gives its header
 * to loadHeader with the name "DeliverItem", and loads the delivery result into an object this
 * response owns. The getter and toString read that state after load.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeliverItem;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseDeliverItem;

public class ResponseDeliverItemImpl extends ResponseHeader implements
        ResponseDeliverItem {

    /**
     * This object is created once and filled in place, so the getter returns the same instance
     * before and after loading.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(final IMessage message) {
        
        // Casting a different reply type throws ClassCastException.
        AnsDeliverItem msg = (AnsDeliverItem) message;

        loadHeader(msg.header, "DeliverItem");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseDeliverItem#getItemDeliveryResult()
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
