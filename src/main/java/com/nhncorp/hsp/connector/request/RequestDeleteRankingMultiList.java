package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * <pre>
 * 다중 랭킹 목록 삭제 요청
 * </pre>
 */
public interface RequestDeleteRankingMultiList extends Request
{
    /**
     * <pre>
     * 삭제 요청을 설정한다.
     * </pre>
     * 
     * @param deleteRankingInfoList 삭제 요청 배열
     */
    public void setDeleteRankingInfoList(ADeleteRankingInfo[] deleteRankingInfoList);
}
