package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 아이템 지급 완료 요청 2
 * </pre>
 */
public interface RequestFinishItemDelivery2 extends Request
{
    /**
     * <pre>
     * 지급 헤더를 설정한다.
     * </pre>
     * 
     * @param deliveryHeader ADeliveryHeader
     */
    public void setDeliveryHeader(ADeliveryHeader deliveryHeader);

    /**
     * <pre>
     * 확인할 아이템 시퀀스 배열을 설정한다.
     * </pre>
     * 
     * @param itemDeliverySequences 확인할 아이템 시퀀스 배열
     */
    public void setItemDeliverySequences(Long[] itemDeliverySequences);
}
