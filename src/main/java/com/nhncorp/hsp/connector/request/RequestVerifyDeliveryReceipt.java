package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Setter-only Request contract holding a receipt string, an ADeliveryHeader and a Long array of
 * item delivery sequences.
 */
public interface RequestVerifyDeliveryReceipt extends Request {
    void setDeliveryReceipt(String deliveryReceipt);

    void setDeliveryHeader(ADeliveryHeader deliveryHeader);

    void setItemDeliverySequences(Long[] itemDeliverySequences);
}
