/*
 * Adapts an AnsConfirmItems reply to ResponseConfirmItems. load casts the message, passes its
 * header to loadHeader with the name "ConfirmItems", and fills the owned delivery result from the
 * reply. The getter and toString then read that state.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsConfirmItems;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseConfirmItems;

public class ResponseConfirmItemsImpl extends ResponseHeader implements
        ResponseConfirmItems {

    /**
     * This object is filled in place by load and never reassigned here, so the getter returns the
     * same instance every time.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(IMessage message) {
        // Any other message type throws ClassCastException.
        AnsConfirmItems msg = (AnsConfirmItems) message;
        
        loadHeader(msg.header, "ConfirmItems");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseConfirmItems#getItemDeliveryResult()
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
