package com.nhncorp.hsp.connector.impl;

import XDR.IMessage;

import com.nhncorp.hsp.connector.Request;

/**
 * Request 클래스 구현에 사용하기 위한 인터페이스
 */
public interface RequestBase extends Request {
  /**
   * 요청 단말에서 이벤트를 처리할 때에 동기 객체간에 유일한 키값을 얻기 위해 사용한다.
   * 
   * @return transaction id
   */
  public long getTransactionId();

  /**
   * Request 단말에서 전송하기 위한 데이터를 처리하는 함수
   */
  public void requestHandle();

  /**
   * VBXDR로 메시지를 만들 때 호출된다.
   * 
   * @return VBXDR 메시지 단말
   */
  public IMessage toXdr();

  /**
   * @return transaction id에 매핑되는 context
   */
  public Object getContext();
}
