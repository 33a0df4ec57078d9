/*
 * Adapts an AnsDeliverItem2 reply to ResponseDeliverItem2. load casts the message, passes its
 * header to loadHeader under "DeliverItem2", and fills a delivery result of the second result
 * type, AItemDeliveryResult2Impl. The item responses around it use AItemDeliveryResultImpl
 * instead.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeliverItem2;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult2;
import com.nhncorp.hsp.connector.response.ResponseDeliverItem2;

public class ResponseDeliverItem2Impl extends ResponseHeader implements
        ResponseDeliverItem2 {

    /**
     * The field type must match the reply's itemDeliveryResult, because load passes that value
     * straight to this object. The getter returns this one instance.
     */
    private AItemDeliveryResult2Impl itemDeliveryResult = new AItemDeliveryResult2Impl();
    
    @Override
    public void load(final IMessage message) {
        
        // Any other message type throws ClassCastException. A null message fails on msg.header.
        AnsDeliverItem2 msg = (AnsDeliverItem2) message;

        loadHeader(msg.header, "DeliverItem2");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }
    
    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseDeliverItem2#getItemDeliveryResult()
     */
    @Override
    public AItemDeliveryResult2 getItemDeliveryResult() {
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
