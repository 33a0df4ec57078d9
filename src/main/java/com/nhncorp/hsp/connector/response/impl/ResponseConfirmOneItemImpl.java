/*
 * Adapts an AnsConfirmOneItem reply to ResponseConfirmOneItem. load casts the message, sends its
 * header to loadHeader as "ConfirmOneItem", and loads the reply's delivery result into the object
 * held here. The getter and toString expose only that loaded data.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsConfirmOneItem;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseConfirmOneItem;

public class ResponseConfirmOneItemImpl extends ResponseHeader implements
        ResponseConfirmOneItem {

    /**
     * The same instance lives for the whole life of this response. load fills it and the getter
     * returns it.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(IMessage message) {
        // A message of another type throws ClassCastException. A null message fails on msg.header.
        AnsConfirmOneItem msg = (AnsConfirmOneItem) message;
        
        loadHeader(msg.header, "ConfirmOneItem");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseConfirmOneItem#getItemDeliveryResult()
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
