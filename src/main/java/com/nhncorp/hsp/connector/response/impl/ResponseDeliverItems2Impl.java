/*
 * Adapts an AnsDeliverItems2 reply to ResponseDeliverItems2. load casts the message, passes its
 * header to loadHeader as "DeliverItems2", and fills the owned delivery result. Unlike
 * DeliverItem2, it uses the first result type.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsDeliverItems2;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseDeliverItems2;

public class ResponseDeliverItems2Impl extends ResponseHeader implements
        ResponseDeliverItems2 {

    /**
     * This instance is never reassigned here. The getter always returns it.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();
    
    @Override
    public void load(IMessage message) {
        // The wrong reply type throws ClassCastException here.
        AnsDeliverItems2 msg = (AnsDeliverItems2) message;

        loadHeader(msg.header, "DeliverItems2");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }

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
