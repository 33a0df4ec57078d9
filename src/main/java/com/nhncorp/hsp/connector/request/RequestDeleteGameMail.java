package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 게임 메일 삭제 요청(단일, 여러 개 번호)
 * </pre>
 */
public interface RequestDeleteGameMail extends Request
{
    /**
     * <pre>
     * 필요한 경우 추가 대상 옵션을 설정한다.
     * </pre>
     * 
     * @param targetOption 추가 대상 옵션
     */
    public void setTargetOption(String targetOption);

    /**
     * <pre>
     * 메일번호 배열을 설정한다.
     * </pre>
     * 
     * @param mailNoList 메일번호 배열
     */
    public void setMailNoList(Long[] mailNoList);
}
