package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Delivers items described by the header; deliveryMaxCount limits each non-duplicate item, and
 * above 1 lets an item arrive repeatedly.
 */
public interface RequestRequestItemDelivery extends Request {
    /**
     * @description DeliveryHeader 정보(연동상태 코드값 = 0 인 경우, 필수정보는 memberNo, gameNo. 연동상태 코드값 = 1 인 경우, 필수 정보는 mappingKey, nickname 정보. 연동상태 코드값 = 2 인 경우, 필수 정보는 mappingKey, nickname, intro, genderNo, birthMonth, birthDay, birthYear, countryCode)
     */
    public void setDeliveryHeader(ADeliveryHeader deliveryHeader);

    /**
     * @description 전달 받는 아이템이 중복 아이템이 아닌 경우에만 적용되는 파라미터로써 전달 받는 아이템의 최대 개수 제한을 위해 사용. maxCount > 1 시 각각의 아이템은 maxCount 조건 하에 중복 전달 받을 수 있음.
     */
    public void setDeliveryMaxCount(int deliveryMaxCount);
}
