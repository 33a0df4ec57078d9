package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCheckItems;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseCheckItems;

/**
 * Adapts an AnsCheckItems reply to ResponseCheckItems. load casts the message, sends its header to
 * loadHeader with the name "CheckItems", and fills the owned delivery result from the reply. The
 * getter and toString expose only what load stored.
 */
public class ResponseCheckItemsImpl extends ResponseHeader implements
        ResponseCheckItems {

    /**
     * This instance is never reassigned here, so the getter returns the same object before and
     * after load.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(IMessage message) {
        // Casting any other message type throws ClassCastException.
        AnsCheckItems msg = (AnsCheckItems) message;
        
        loadHeader(msg.header, "CheckItems");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseCheckItems#getItemDeliveryResult()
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
