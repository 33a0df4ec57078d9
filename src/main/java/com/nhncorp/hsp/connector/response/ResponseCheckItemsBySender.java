/*
 * Sender-scoped item check whose result type matches the plain item check response.
 */
package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 아이템 확인
 *
 */
public interface ResponseCheckItemsBySender extends Response {
    
    public AItemDeliveryResult getItemDeliveryResult();
    
}
