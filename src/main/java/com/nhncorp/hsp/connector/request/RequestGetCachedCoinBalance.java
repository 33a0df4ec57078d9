package com.nhncorp.hsp.connector.request;

import com.nhncorp.hsp.connector.Request;

/**
 * 캐시된 유저 코인 잔액 조회 요청.
 */
public interface RequestGetCachedCoinBalance extends Request {
  /**
   * 회원번호.
   * 
   * @param targetMemberNo
   *  회원번호.
   */
  public void setTargetMemberNo(long targetMemberNo);

  /**
   * <pre>
   * coin 타입을 설정한다.
   * </pre>
   * 
   * @param coinTypeCode coin 타입
   */
  public void setCoinTypeCode(String coinTypeCode);
}
