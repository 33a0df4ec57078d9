/*
 * Adapts an AnsCheckItemsBySender reply to ResponseCheckItemsBySender. load casts the message,
 * passes its header to loadHeader under "CheckItemsBySender", and loads the reply's delivery
 * result into the object held by this response. The getter and toString read back that state.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCheckItemsBySender;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseCheckItemsBySender;

public class ResponseCheckItemsBySenderImpl extends ResponseHeader implements
        ResponseCheckItemsBySender {

    /**
     * Built once with the response and filled in place by load. Callers of the getter therefore
     * always receive this same object.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(IMessage message) {
        // The wrong reply type throws ClassCastException. A null message fails on msg.header.
        AnsCheckItemsBySender msg = (AnsCheckItemsBySender) message;
        
        loadHeader(msg.header, "CheckItemsBySender");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseCheckItemsBySender#getItemDeliveryResult()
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
