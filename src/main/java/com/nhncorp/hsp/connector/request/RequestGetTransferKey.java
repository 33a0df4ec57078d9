package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * Requests a transfer key for a member in one game, valid for validTime; reserved carries JSON.
 */
public interface RequestGetTransferKey extends Request {
    /**
     * @description 5자리 숫자로 구성된 HSP 구분 번호
     */
    public void setGameNo(int gameNo);

    /**
     * @description 13자리 숫자로 구성된 HSP 통합회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * @description 전환키 유효시간
     */
    public void setValidTime(int validTime);

    /**
     * @description 내부 확장 param, ImoVN JSON 값 전달
     */
    public void setReserved(String reserved);
}
