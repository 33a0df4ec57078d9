package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 다수 아이템 지급 취소 요청
 */
public interface RequestCancelItems extends Request
{
    /**
     * <pre>
     * 회원번호를 설정하다.
     * </pre>
     * 
     * @param memberNo 회원번호
     */
    public void setMemberNo(long memberNo);

    /**
     * <pre>
     * gameNo를 설정하다.
     * </pre>
     * 
     * @param gameNo gameNo
     */
    public void setGameNo(int gameNo);

    /**
     * <pre>
     * 지급할 아이템 지급내역 SEQ를 설정하다.
     * </pre>
     * 
     * @param itemGiveDetailSequences 지급할 아이템 지급내역 SEQ
     */
    public void setItemGiveDetailSequences(Long[] itemGiveDetailSequences);

    /**
     * <pre>
     * 처리 내역을 설정하다.
     * </pre>
     * 
     * @param remark 처리내역
     */
    public void setRemark(String remark);

    /**
     * <pre>
     * 요청한 서버의 ip를 설정하다.
     * </pre>
     * 
     * @param requestIp 요청한 서버의 ip
     */
    public void setRequestIp(String requestIp);
}
