/*
 * Adapts an AnsCancelOneItem reply to ResponseCancelOneItem. load casts the message, gives its
 * header to loadHeader under "CancelOneItem", and loads the nested delivery result into an object
 * this response already owns. The getter and toString only read what load stored.
 */
package com.nhncorp.hsp.connector.response.impl;

import XDR.IMessage;

import com.ixrorio.hsp.xdr.nomad_1_3.response.AnsCancelOneItem;
import com.nhncorp.hsp.connector.response.AItemDeliveryResult;
import com.nhncorp.hsp.connector.response.ResponseCancelOneItem;

public class ResponseCancelOneItemImpl extends ResponseHeader implements ResponseCancelOneItem {

    /**
     * The getter hands out this instance itself. It is filled by load rather than replaced.
     */
    private AItemDeliveryResultImpl itemDeliveryResult = new AItemDeliveryResultImpl();

    @Override
    public void load(final IMessage message) {
        // Casting to the wrong reply type throws ClassCastException. A null message fails on the
        // header access below.
        AnsCancelOneItem msg = (AnsCancelOneItem) message;

        loadHeader(msg.header, "CancelOneItem");
        itemDeliveryResult.load(msg.itemDeliveryResult);
    }

    /* (non-Javadoc)
     * @see com.nhncorp.hsp.connector.response.ResponseCancelOneItem#getItemDeliveryResult()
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
        // The nested result's own toString text follows the key unquoted, so it is inserted as an
        // embedded object.
        sb.append(", \"itemDeliveryResult\":").append(itemDeliveryResult);
        sb.append('}');

        return sb.toString();
    }
}
