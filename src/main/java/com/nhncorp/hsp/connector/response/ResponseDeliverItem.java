package com.nhncorp.hsp.connector.response;

import com.nhncorp.hsp.connector.Response;

/**
 * 아이템 지급/회수 요청에 대한 응답 패킷
 *
 */
public interface ResponseDeliverItem extends Response {

    /**
     * Uses AItemDeliveryResult, while ResponseDeliverItem2 returns AItemDeliveryResult2 from the
     * same getter.
     */
    public AItemDeliveryResult getItemDeliveryResult();

}
