package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Cancels a Google Play subscription; txId guards against processing twice, and token is the one
 * returned at registration.
 */
public interface RequestGoogleCancelSubscription extends Request {
    /**
     * @description HSP 결제 키 (중복 처리 방지)
     */
    public void setTxId(long txId);

    /**
     * @description 5자리 숫자로 구성된 HSP구분 코드
     */
    public void setGameNo(int gameNo);

    /**
     * @description package name
     */
    public void setPackageName(String packageName);

    /**
     * @description subscription ID. 예) “goldsubscription_c1100_s300”
     */
    public void setSubscriptionId(String subscriptionId);

    /**
     * @description subscription 등록 성공 시 응답 메시지에 포함된 purchase token
     */
    public void setToken(String token);
}
