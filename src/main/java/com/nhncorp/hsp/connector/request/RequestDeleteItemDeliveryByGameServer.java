package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * gameServer에서 보낸 itemDelivery에 대해 unset 요청
 * </pre>
 */
public interface RequestDeleteItemDeliveryByGameServer extends Request
{
    /**
     * <pre>
     * gameNo를 설정한다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);
}
