package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Looks up payment products by tier amount for a service, game and currency.
 */
public interface RequestPaymentProductByTierAmt extends Request {
    /**
     * @description HSP서비스코드
     */
    public void setSvcCode(String svcCode);

    /**
     * @description 결제 상품 스토어 ID, currency가 원일 경우에만 해당
     */
    public void setStoreId(String storeId);

    /**
     * @description HSP게임 번호
     */
    public void setGameNo(int gameNo);

    /**
     * @description 결제 통화
     */
    public void setCrncy(String crncy);
}
