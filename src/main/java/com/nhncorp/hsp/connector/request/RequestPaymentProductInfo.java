package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Reads one payment product's details by store ID, localized by the language locale.
 */
public interface RequestPaymentProductInfo extends Request {
    /**
     * @description 결제 상품 스토어 ID
     */
    public void setStoreId(String storeId);

    /**
     * @description HSP 게임번호
     */
    public void setGameNo(int gameNo);

    /**
     * @description Locale ID(ex. language 값 사용예 – paymentClient.getProductInfo(“FG01”, 100100, “ko_KR”);)
     */
    public void setLanguage(String language);
}
