package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * @category 게임 메일
 */
public interface RequestModifyGameMailReceivedTime extends Request {
    /**
     * @description 미수신처리를 할 게임 메일번호 리스트
     */
    public void setMailNoList(Long[] mailNoList);
}
